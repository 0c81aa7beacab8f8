/*
 * Typed access to the activity_taxi_route layout, through 27 non-null public final view fields
 * plus static factories that inflate or bind that layout. The fields are filled once, in the
 * protected constructor, by a concrete subclass that finds each view in the inflated tree. Every
 * factory overload that takes no component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component. Those counterparts call inflateInternal, or the base class
 * bind, with this layout's resource id.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView;
import cn.dorsavex.platform.library.widget.textview.DrawableTextView;

import com.amap.api.maps.TextureMapView;
import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.service.widget.view.RoundConstraintLayout;
import com.tortetro.urho.R;

public abstract class ActivityTaxiRouteBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout clOrdering;

  @NonNull
  public final RoundConstraintLayout clTaxiInfo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RoundAngleImageView ivStartLocation;

  @NonNull
  public final ImageView ivTaxiCar;

  @NonNull
  public final ImageView ivTaxiCarImage;

  @NonNull
  public final LinearLayout llStatusJieJia;

  @NonNull
  public final LinearLayout llStatusXingCheng;

  /**
   * The map widget comes from the com.amap.api.maps library and is exposed as-is; nothing here
   * forwards lifecycle calls to it.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShadowLayout slBottom;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final DrawableTextView tvCall;

  @NonNull
  public final DrawableTextView tvCancelOrder;

  @NonNull
  public final CornerTextView tvConfirmInTaxi;

  @NonNull
  public final DrawableTextView tvKeFu;

  @NonNull
  public final DrawableTextView tvNoEnter;

  @NonNull
  public final DrawableTextView tvOrderNum;

  @NonNull
  public final TextView tvOrderingTip;

  @NonNull
  public final DrawableTextView tvScore;

  @NonNull
  public final DrawableTextView tvSendMessage;

  @NonNull
  public final TextView tvTaxiBrand;

  @NonNull
  public final TextView tvTaxiDriverName;

  @NonNull
  public final TextView tvTaxiID;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final DrawableTextView tvWarn1;

  @NonNull
  public final DrawableTextView tvWarn2;

  /**
   * Views arrive in alphabetical order of field name, and subclasses must pass them in exactly
   * this order. Two same-typed neighbours, such as tvWarn1 and tvWarn2 (both DrawableTextView),
   * would swap silently if reversed, with no cast error.
   */
  protected ActivityTaxiRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout clOrdering, RoundConstraintLayout clTaxiInfo, ImageView ivRight,
      RoundAngleImageView ivStartLocation, ImageView ivTaxiCar, ImageView ivTaxiCarImage,
      LinearLayout llStatusJieJia, LinearLayout llStatusXingCheng, TextureMapView mapView,
      RelativeLayout rlBottom, ShadowLayout slBottom, CustomTitleBarView titleBar,
      DrawableTextView tvCall, DrawableTextView tvCancelOrder, CornerTextView tvConfirmInTaxi,
      DrawableTextView tvKeFu, DrawableTextView tvNoEnter, DrawableTextView tvOrderNum,
      TextView tvOrderingTip, DrawableTextView tvScore, DrawableTextView tvSendMessage,
      TextView tvTaxiBrand, TextView tvTaxiDriverName, TextView tvTaxiID, TextView tvTip,
      DrawableTextView tvWarn1, DrawableTextView tvWarn2) {
    // The local field count goes to ViewDataBinding so that it can size its observer tracking
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrdering = clOrdering;
    this.clTaxiInfo = clTaxiInfo;
    this.ivRight = ivRight;
    this.ivStartLocation = ivStartLocation;
    this.ivTaxiCar = ivTaxiCar;
    this.ivTaxiCarImage = ivTaxiCarImage;
    this.llStatusJieJia = llStatusJieJia;
    this.llStatusXingCheng = llStatusXingCheng;
    this.mapView = mapView;
    this.rlBottom = rlBottom;
    this.slBottom = slBottom;
    this.titleBar = titleBar;
    this.tvCall = tvCall;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmInTaxi = tvConfirmInTaxi;
    this.tvKeFu = tvKeFu;
    this.tvNoEnter = tvNoEnter;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderingTip = tvOrderingTip;
    this.tvScore = tvScore;
    this.tvSendMessage = tvSendMessage;
    this.tvTaxiBrand = tvTaxiBrand;
    this.tvTaxiDriverName = tvTaxiDriverName;
    this.tvTaxiID = tvTaxiID;
    this.tvTip = tvTip;
    this.tvWarn1 = tvWarn1;
    this.tvWarn2 = tvWarn2;
  }

  @NonNull
  public static ActivityTaxiRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the (inflater, Object) overload, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaxiRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxiRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters for the XML root element.
    return ViewDataBinding.<ActivityTaxiRouteBinding>inflateInternal(inflater, R.layout.activity_taxi_route, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaxiRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root element's layout_ attributes
    // against a container, so they have no effect until the view is added somewhere.
    return ViewDataBinding.<ActivityTaxiRouteBinding>inflateInternal(inflater, R.layout.activity_taxi_route, null, false, component);
  }

  public static ActivityTaxiRouteBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_taxi_route; it adds the default component and
    // defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxiRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_taxi_route, which is
    // the id passed so that the base class can pick the matching binding.
    return (ActivityTaxiRouteBinding)bind(component, view, R.layout.activity_taxi_route);
  }
}
