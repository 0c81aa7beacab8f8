/*
 * Declares the binding for the safe-center popup layout, holding its title bar view and offering
 * static factories that inflate that layout or attach to an already inflated view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.popup_safe_center. The overloads
 * without a component argument fill in DataBindingUtil's default component.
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

public abstract class PopupSafeCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView title;

  /**
   * Receives the title view already cast by the subclass; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected PopupSafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortetro.service.widget.view.CustomTitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static PopupSafeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSafeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSafeCenterBinding>inflateInternal(inflater, R.layout.popup_safe_center, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSafeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<PopupSafeCenterBinding>inflateInternal(inflater, R.layout.popup_safe_center, null, false, component);
  }

  public static PopupSafeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSafeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from popup_safe_center.
    return (PopupSafeCenterBinding)bind(component, view, R.layout.popup_safe_center);
  }
}
