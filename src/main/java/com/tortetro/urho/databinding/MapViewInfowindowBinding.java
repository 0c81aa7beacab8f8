/*
 * Binds the map_view_infowindow layout and gives callers its tvLocation TextView through a public
 * final field. Callers either inflate the layout through one of the inflate overloads or attach to
 * an existing view with bind. Each path reaches a ViewDataBinding helper that uses the layout id
 * to build the concrete subclass that locates the TextView. The shorter overloads pass along
 * DataBindingUtil's default component.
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

public abstract class MapViewInfowindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLocation;

  /**
   * The subclass passes the observable slot count here, and the one in this package uses 0.
   */
  protected MapViewInfowindowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static MapViewInfowindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the view correct layout parameters without
    // adding it; passing true also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewInfowindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapViewInfowindowBinding>inflateInternal(inflater, R.layout.map_view_infowindow, root, attachToRoot, component);
  }

  @NonNull
  public static MapViewInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewInfowindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no container supplies layout parameters; the caller attaches the
    // returned root.
    return ViewDataBinding.<MapViewInfowindowBinding>inflateInternal(inflater, R.layout.map_view_infowindow, null, false, component);
  }

  public static MapViewInfowindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapViewInfowindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the layout id maps to this binding type, so the view must have
    // been inflated from map_view_infowindow.
    return (MapViewInfowindowBinding)bind(component, view, R.layout.map_view_infowindow);
  }
}
