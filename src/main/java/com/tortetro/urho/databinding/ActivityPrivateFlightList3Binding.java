/*
 * Exposes the views of the activity_private_flight_list3 layout as final typed fields and provides
 * static factories that inflate the layout or wrap an existing view from it. The three-argument
 * and one-argument inflate calls use the default component and forward to the overloads that call
 * ViewDataBinding.inflateInternal. The one-argument bind forwards to the overload that calls
 * ViewDataBinding.bind. A concrete subclass must pass the nine views in the protected
 * constructor's parameter order.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView;
import cn.dorsavex.platform.library.widget.textview.DrawableTextView;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityPrivateFlightList3Binding extends ViewDataBinding {
  /**
   * Typed as RoundAngleImageView, so callers can use that widget's methods without casting. Like
   * every field here, it is assigned once and never reassigned.
   */
  @NonNull
  public final RoundAngleImageView ivOtherFlight;

  @NonNull
  public final ShadowLayout slFlight;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvFlightType;

  /**
   * A DrawableTextView rather than a plain TextView, which keeps that widget's API available on
   * the location field.
   */
  @NonNull
  public final DrawableTextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Forwards the component, root and field count to ViewDataBinding before storing the views.
   * Several parameters share the TextView type, so a subclass passing them out of order would
   * compile and silently misassign.
   */
  protected ActivityPrivateFlightList3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundAngleImageView ivOtherFlight, ShadowLayout slFlight,
      CustomTitleBarView titleBar, TextView tvCompany, TextView tvFlightInfo, TextView tvFlightType,
      DrawableTextView tvLocation, TextView tvPrice, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOtherFlight = ivOtherFlight;
    this.slFlight = slFlight;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvFlightInfo = tvFlightInfo;
    this.tvFlightType = tvFlightType;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityPrivateFlightList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFlightList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityPrivateFlightList3Binding>inflateInternal(inflater, R.layout.activity_private_flight_list3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateFlightList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFlightList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding getRoot() to
    // the window or a container.
    return ViewDataBinding.<ActivityPrivateFlightList3Binding>inflateInternal(inflater, R.layout.activity_private_flight_list3, null, false, component);
  }

  @NonNull
  public static ActivityPrivateFlightList3Binding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFlightList3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_private_flight_list3.
    return (ActivityPrivateFlightList3Binding)bind(component, view, R.layout.activity_private_flight_list3);
  }
}
