/*
 * Gives typed access to the views of the activity_private_flight_list layout, along with static
 * inflate and bind factories. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_private_flight_list, and the bind overloads in ViewDataBinding.bind. Each
 * overload without a component uses DataBindingUtil.getDefaultComponent(). The ten final fields
 * are filled only by the protected constructor, which a concrete subclass calls with views found
 * in the inflated tree.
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
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityPrivateFlightListBinding extends ViewDataBinding {
  /**
   * All view fields are assigned once at construction, so the references stay valid for the
   * binding's life.
   */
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
  public final TextView tvCompany;

  /**
   * Declared as ArriveLocationView, not TextView, so its own methods are reachable directly.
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
   * Passes the component, root and field count to ViewDataBinding, then stores the views. Because
   * six parameters are TextViews, a subclass that passes them out of order would compile and put
   * views in the wrong fields.
   */
  protected ActivityPrivateFlightListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAirplane, ShadowLayout slFlight,
      CustomTitleBarView titleBar, TextView tvAirplaneInfo, TextView tvAirplaneType,
      TextView tvCompany, ArriveLocationView tvDestination, TextView tvPrice, TextView tvPriceTip,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAirplane = ivAirplane;
    this.slFlight = slFlight;
    this.titleBar = titleBar;
    this.tvAirplaneInfo = tvAirplaneInfo;
    this.tvAirplaneType = tvAirplaneType;
    this.tvCompany = tvCompany;
    this.tvDestination = tvDestination;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityPrivateFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityPrivateFlightListBinding>inflateInternal(inflater, R.layout.activity_private_flight_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach getRoot(), for example through
    // setContentView.
    return ViewDataBinding.<ActivityPrivateFlightListBinding>inflateInternal(inflater, R.layout.activity_private_flight_list, null, false, component);
  }

  @NonNull
  public static ActivityPrivateFlightListBinding bind(@NonNull View view) {
    // Fills in the default component, as the short inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFlightListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_private_flight_list.
    return (ActivityPrivateFlightListBinding)bind(component, view, R.layout.activity_private_flight_list);
  }
}
