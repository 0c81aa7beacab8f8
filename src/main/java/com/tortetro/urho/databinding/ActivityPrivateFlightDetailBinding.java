/*
 * Exposes the eleven views of the activity_private_flight_detail layout as public final fields and
 * supplies static factories that inflate that layout or wrap a view already inflated from it.
 * Component-free overloads forward to component-taking ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. No variables are declared, so the binding only gives
 * typed access to views.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.ArriveLocationView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityPrivateFlightDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAirplane;

  @NonNull
  public final ShadowLayout slFlight;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView tvAirplaneInfo;

  @NonNull
  public final TextView tvAirplaneType;

  @NonNull
  public final CornerTextView tvBuy;

  @NonNull
  public final TextView tvCompany;

  /**
   * Typed as ArriveLocationView rather than TextView; the cast in the subclass must use the same
   * type.
   */
  @NonNull
  public final ArriveLocationView tvDestination;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Called once by the subclass with the mapped views and 0 local fields; argument order must
   * match its casts.
   */
  protected ActivityPrivateFlightDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAirplane, ShadowLayout slFlight,
      CustomTitleBarView titleBar, TextView tvAirplaneInfo, TextView tvAirplaneType,
      CornerTextView tvBuy, TextView tvCompany, ArriveLocationView tvDestination, TextView tvPrice,
      TextView tvPriceTip, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAirplane = ivAirplane;
    this.slFlight = slFlight;
    this.titleBar = titleBar;
    this.tvAirplaneInfo = tvAirplaneInfo;
    this.tvAirplaneType = tvAirplaneType;
    this.tvBuy = tvBuy;
    this.tvCompany = tvCompany;
    this.tvDestination = tvDestination;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityPrivateFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityPrivateFlightDetailBinding>inflateInternal(inflater, R.layout.activity_private_flight_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityPrivateFlightDetailBinding>inflateInternal(inflater, R.layout.activity_private_flight_detail, null, false, component);
  }

  public static ActivityPrivateFlightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateFlightDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an inflated view instead of inflating; it must come from
    // activity_private_flight_detail for the cast to succeed.
    return (ActivityPrivateFlightDetailBinding)bind(component, view, R.layout.activity_private_flight_detail);
  }
}
