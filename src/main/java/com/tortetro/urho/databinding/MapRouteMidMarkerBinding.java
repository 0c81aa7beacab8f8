/*
 * Wraps the map_route_mid_marker layout and exposes its single described TextView as a public
 * final field. Instances come from inflating the layout or from binding a view that was already
 * inflated from it. Every path reaches a ViewDataBinding helper keyed by the layout id, which
 * builds the concrete subclass that performs the view lookup. Overloads that omit the component
 * argument substitute DataBindingUtil's default component.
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

public abstract class MapRouteMidMarkerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDesc;

  /**
   * Only subclasses call this; the field count sets how many observable slots the base keeps, and
   * the subclass in this package passes 0.
   */
  protected MapRouteMidMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static MapRouteMidMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters; if it is true, the inflated
    // view is also added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapRouteMidMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapRouteMidMarkerBinding>inflateInternal(inflater, R.layout.map_route_mid_marker, root, attachToRoot, component);
  }

  @NonNull
  public static MapRouteMidMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapRouteMidMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view carries no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<MapRouteMidMarkerBinding>inflateInternal(inflater, R.layout.map_route_mid_marker, null, false, component);
  }

  public static MapRouteMidMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapRouteMidMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created, so the view must come from
    // map_route_mid_marker or the cast and id lookup will not match.
    return (MapRouteMidMarkerBinding)bind(component, view, R.layout.map_route_mid_marker);
  }
}
