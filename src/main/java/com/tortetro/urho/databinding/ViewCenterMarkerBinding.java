/*
 * Declares the binding for the view_center_marker layout, which exposes no view fields, so it only
 * carries the root and the factories. The inflate overloads forward to
 * ViewDataBinding.inflateInternal with the layout id, filling in DataBindingUtil's default
 * component when none is given. bind attaches to a view already holding that layout.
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

public abstract class ViewCenterMarkerBinding extends ViewDataBinding {
  /**
   * No views are held here; the local field count goes straight to ViewDataBinding.
   */
  protected ViewCenterMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCenterMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCenterMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCenterMarkerBinding>inflateInternal(inflater, R.layout.view_center_marker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCenterMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCenterMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root.
    return ViewDataBinding.<ViewCenterMarkerBinding>inflateInternal(inflater, R.layout.view_center_marker, null, false, component);
  }

  public static ViewCenterMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCenterMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to come from view_center_marker for the cast.
    return (ViewCenterMarkerBinding)bind(component, view, R.layout.view_center_marker);
  }
}
