/*
 * Gives typed access to the views of the layout_select_location_marker layout, either by inflating
 * that layout or by attaching to a view that was already inflated from it. Each static factory
 * ends in a ViewDataBinding helper that chooses the concrete subclass for the layout id. That
 * subclass finds the TextView and passes it to the protected constructor, which stores it in the
 * public final field. The overloads without a component argument fill in DataBindingUtil's default
 * component, which may be null.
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

public abstract class LayoutSelectLocationMarkerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLocationName;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass in
   * this package passes 0.
   */
  protected LayoutSelectLocationMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static LayoutSelectLocationMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends its layout parameters to the inflated
    // view; with true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectLocationMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectLocationMarkerBinding>inflateInternal(inflater, R.layout.layout_select_location_marker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectLocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectLocationMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root has no layout parameters from a container, so
    // the caller decides where and how to attach it.
    return ViewDataBinding.<LayoutSelectLocationMarkerBinding>inflateInternal(inflater, R.layout.layout_select_location_marker, null, false, component);
  }

  public static LayoutSelectLocationMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectLocationMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tree must match this layout, because the child lookup relies on the layout's ids
    // and the result is cast to this type.
    return (LayoutSelectLocationMarkerBinding)bind(component, view, R.layout.layout_select_location_marker);
  }
}
