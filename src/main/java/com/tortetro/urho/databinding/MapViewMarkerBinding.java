/*
 * Binds the map_view_marker layout and exposes four of its views, an ImageView, a LinearLayout
 * container and two TextViews, as public final fields. A binding comes either from inflating the
 * layout with one of the inflate overloads or from bind on a view already inflated from it. Each
 * path ends in a ViewDataBinding helper that chooses the concrete subclass by layout id. That
 * subclass resolves the views and passes them, in constructor order, to the protected constructor.
 * The overloads without a component use DataBindingUtil's default component.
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

public abstract class MapViewMarkerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBottom;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameters follow the field order shown above, not the order the views appear in the layout,
   * so a subclass must pass them in this sequence.
   */
  protected MapViewMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBottom, android.widget.LinearLayout llContainer, android.widget.TextView tvLocation, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.llContainer = llContainer;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MapViewMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters when attachToRoot is false; when it is true the inflated
    // view also becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapViewMarkerBinding>inflateInternal(inflater, R.layout.map_view_marker, root, attachToRoot, component);
  }

  @NonNull
  public static MapViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view has no container layout parameters until the caller
    // places it.
    return ViewDataBinding.<MapViewMarkerBinding>inflateInternal(inflater, R.layout.map_view_marker, null, false, component);
  }

  public static MapViewMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapViewMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view's tree must come from map_view_marker for
    // the cast and id lookup to fit.
    return (MapViewMarkerBinding)bind(component, view, R.layout.map_view_marker);
  }
}
