/*
 * Gives typed access to the enter-order screen's title bar and its add and pay labels, obtained by
 * inflating R.layout.activity_enter_order or by binding a view already inflated from it. Each
 * overload without a component forwards DataBindingUtil's default component to a deprecated
 * variant. That variant calls ViewDataBinding's inflateInternal or bind with this layout's id, and
 * a subclass passes the views to the constructor.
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

public abstract class ActivityEnterOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView titleBar;

  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvAdd;

  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvPay;

  /**
   * Assigns the three final view fields once; _localFieldCount goes to ViewDataBinding to size its
   * observed-field tracking.
   */
  protected ActivityEnterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortetro.service.widget.view.CustomTitleBarView titleBar, com.tortetro.service.widget.view.CornerTextView tvAdd, com.tortetro.service.widget.view.CornerTextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityEnterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityEnterOrderBinding>inflateInternal(inflater, R.layout.activity_enter_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // into a hierarchy.
    return ViewDataBinding.<ActivityEnterOrderBinding>inflateInternal(inflater, R.layout.activity_enter_order, null, false, component);
  }

  public static ActivityEnterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an activity_enter_order layout.
    return (ActivityEnterOrderBinding)bind(component, view, R.layout.activity_enter_order);
  }
}
