/*
 * Provides non-null references to the nine views of the order detail layout, along with static
 * factories that inflate activity_taxi_order_detail or bind a root already inflated from it.
 * Inflation and binding both go through ViewDataBinding, which selects the concrete subclass for
 * that layout, and the subclass hands the views into the protected constructor. No data variables
 * exist, so callers set text and listeners on the fields themselves.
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

public abstract class ActivityTaxiOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final CornerTextView tvCancel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final CornerTextView tvOperate;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRentDays;

  @NonNull
  public final TextView tvTaxiTime;

  /**
   * The arguments arrive already cast by the subclass. The first three set up ViewDataBinding, and
   * each remaining view is kept in a final field for the binding's lifetime.
   */
  protected ActivityTaxiOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBarView titleBar, CornerTextView tvCancel, TextView tvCarName,
      CornerTextView tvOperate, TextView tvOrderDetail, TextView tvOrderStatus, TextView tvPrice,
      TextView tvRentDays, TextView tvTaxiTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCarName = tvCarName;
    this.tvOperate = tvOperate;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvRentDays = tvRentDays;
    this.tvTaxiTime = tvTaxiTime;
  }

  @NonNull
  public static ActivityTaxiOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this is the usual entry point when a parent container is
    // known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxiOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root must not be null, because LayoutInflater attaches the
    // inflated tree to that parent.
    return ViewDataBinding.<ActivityTaxiOrderDetailBinding>inflateInternal(inflater, R.layout.activity_taxi_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxiOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters are not applied from a
    // container, so the caller must place the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxiOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaxiOrderDetailBinding>inflateInternal(inflater, R.layout.activity_taxi_order_detail, null, false, component);
  }

  public static ActivityTaxiOrderDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_taxi_order_detail, and the result
    // is cast to this type below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxiOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTaxiOrderDetailBinding)bind(component, view, R.layout.activity_taxi_order_detail);
  }
}
