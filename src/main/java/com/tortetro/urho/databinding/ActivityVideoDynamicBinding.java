/*
 * Typed holder for the three views of the video dynamic screen layout, with static entry points
 * that either inflate that layout or attach to an already inflated view. Each overload without a
 * component argument fills in the default data binding component and delegates to the deprecated
 * overload, which calls the base class with the fixed layout resource.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.service.widget.view.StatusBarView;
import com.tortetro.urho.R;

public abstract class ActivityVideoDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Views are taken in field declaration order, and the subclass that reads them from the layout
   * must pass them in this same order.
   */
  protected ActivityVideoDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, StatusBarView statusBar, CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityVideoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with root null, the layout
    // params of the layout's top element are not applied.
    return ViewDataBinding.<ActivityVideoDynamicBinding>inflateInternal(inflater, R.layout.activity_video_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDynamicBinding>inflateInternal(inflater, R.layout.activity_video_dynamic, null, false, component);
  }

  public static ActivityVideoDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view, and the cast
    // narrows its general result to this type.
    return (ActivityVideoDynamicBinding)bind(component, view, R.layout.activity_video_dynamic);
  }
}
