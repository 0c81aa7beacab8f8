/*
 * Base binding for the activity_push_manage layout: it exposes the title bar and the xItemPush
 * item view, both assigned once in the constructor. Each inflate overload ends in inflateInternal
 * with this layout id. Each bind overload casts what ViewDataBinding.bind returns. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortetro.urho.R;

public abstract class ActivityPushManageBinding extends ViewDataBinding {
  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView titleBar;

  @NonNull
  public final cn.dorsavex.platform.library.widget.itemview.XItem xItemPush;

  /**
   * titleBar comes before xItemPush, and the subclass passes its mapped slots 1 and 2 in that
   * order.
   */
  protected ActivityPushManageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortetro.service.widget.view.CustomTitleBarView titleBar, cn.dorsavex.platform.library.widget.itemview.XItem xItemPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.xItemPush = xItemPush;
  }

  @NonNull
  public static ActivityPushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is added
    // under root.
    return ViewDataBinding.<ActivityPushManageBinding>inflateInternal(inflater, R.layout.activity_push_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<ActivityPushManageBinding>inflateInternal(inflater, R.layout.activity_push_manage, null, false, component);
  }

  public static ActivityPushManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the activity_push_manage layout.
    return (ActivityPushManageBinding)bind(component, view, R.layout.activity_push_manage);
  }
}
