/*
 * Exposes the six views with ids in the location-on-map selection layout as public final fields: a
 * CenterChoosPlaceView, a ConstraintLayout Guideline, a ShadowLayout, a TextureMapView, a
 * CornerTextView and a TextView. It also provides static entry points that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_select_location_in_map, and every bind overload ends in the base bind with
 * that same id.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.zalrera.puluoyun.wuerhe.map.view.CenterChoosPlaceView;
import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.urho.R;

/**
 * Abstract, so only inflate and bind produce instances, each the concrete binding for this layout
 * typed as this class.
 */
public abstract class ActivitySelectLocationInMapBinding extends ViewDataBinding {
  @NonNull
  public final CenterChoosPlaceView centerChoosPlaceView;

  /**
   * Declared as the Guideline helper type, so it is reachable like any other view field.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ShadowLayout slBottom;

  @NonNull
  public final TextureMapView textureMapView;

  @NonNull
  public final CornerTextView tvConfirm;

  @NonNull
  public final TextView tvSelect;

  /**
   * Parameters arrive in field-name order. The base constructor runs before the final fields are
   * set, and they keep these references for the life of the binding.
   */
  protected ActivitySelectLocationInMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenterChoosPlaceView centerChoosPlaceView, Guideline centerGuideline,
      ShadowLayout slBottom, TextureMapView textureMapView, CornerTextView tvConfirm,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerChoosPlaceView = centerChoosPlaceView;
    this.centerGuideline = centerGuideline;
    this.slBottom = slBottom;
    this.textureMapView = textureMapView;
    this.tvConfirm = tvConfirm;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivitySelectLocationInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component from DataBindingUtil.getDefaultComponent(). A null root with
    // attachToRoot false leaves the tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocationInMapBinding>inflateInternal(inflater, R.layout.activity_select_location_in_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLocationInMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocationInMapBinding>inflateInternal(inflater, R.layout.activity_select_location_in_map, null, false, component);
  }

  public static ActivitySelectLocationInMapBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLocationInMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to build, and the result is cast, so the view must come from
    // this layout.
    return (ActivitySelectLocationInMapBinding)bind(component, view, R.layout.activity_select_location_in_map);
  }
}
