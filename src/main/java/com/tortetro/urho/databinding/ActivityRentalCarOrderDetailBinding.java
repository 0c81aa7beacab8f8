/*
 * Holds the order-detail views of activity_rental_car_order_detail, a title bar, a divider view,
 * several text views and two CornerTextViews, as public final fields. Static factories inflate
 * that layout or wrap an existing view of it through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views to the protected
 * constructor, which stores each reference once.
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

import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityRentalCarOrderDetailBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * tvCancel and tvOperate share the CornerTextView type, so swapping their constructor positions
   * would not fail a cast.
   */
  @NonNull
  public final CornerTextView tvCancel;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final CornerTextView tvOperate;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRentDays;

  @NonNull
  public final TextView tvRentDuration;

  /**
   * Arguments must follow the order the subclass uses; most are TextViews, so a reordering would
   * silently give fields the wrong views. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected ActivityRentalCarOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, CustomTitleBarView titleBar, CornerTextView tvCancel,
      TextView tvCarInfo, TextView tvCarName, TextView tvCompanyName, CornerTextView tvOperate,
      TextView tvOrderDetail, TextView tvOrderStatus, TextView tvPrice, TextView tvPriceTip,
      TextView tvPriceUnit, TextView tvRentDays, TextView tvRentDuration) {
    // The base class keeps the root and component; the lines below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCarInfo = tvCarInfo;
    this.tvCarName = tvCarName;
    this.tvCompanyName = tvCompanyName;
    this.tvOperate = tvOperate;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRentDays = tvRentDays;
    this.tvRentDuration = tvRentDuration;
  }

  /**
   * With attachToRoot true the views are added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ActivityRentalCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentalCarOrderDetailBinding>inflateInternal(inflater, R.layout.activity_rental_car_order_detail, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, through the two-argument overload with the default component.
   */
  public static ActivityRentalCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a root with no parent.
    return ViewDataBinding.<ActivityRentalCarOrderDetailBinding>inflateInternal(inflater, R.layout.activity_rental_car_order_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static ActivityRentalCarOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call uses this layout id, and the cast assumes the view came from
    // activity_rental_car_order_detail.
    return (ActivityRentalCarOrderDetailBinding)bind(component, view, R.layout.activity_rental_car_order_detail);
  }
}
