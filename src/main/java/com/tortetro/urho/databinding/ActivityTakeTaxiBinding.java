/*
 * Holds typed references to the twenty-two id-bearing views of the activity_take_taxi layout.
 * Among them are a map view, a tab layout, a RecyclerView, several constraint and linear
 * containers, and text views for the start and end locations, the waiting time and the order
 * actions. Callers create the binding with one of the inflate overloads, which inflate the layout
 * by resource id, or attach it to an already inflated hierarchy with bind. Every field is final
 * and assigned once by the constructor, which the Impl subclass calls with the views it has
 * located.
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

public abstract class ActivityTakeTaxiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomSheet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOrdering;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final android.widget.ImageView ivStartLocation;

  @NonNull
  public final android.widget.LinearLayout llEnd;

  @NonNull
  public final android.widget.LinearLayout llNotOpen;

  @NonNull
  public final android.widget.LinearLayout llStart;

  /**
   * The binding only holds this reference and forwards no lifecycle calls to the map view; whoever
   * owns the binding has to make those calls.
   */
  @NonNull
  public final com.amap.api.maps.MapView map;

  @NonNull
  public final android.widget.RelativeLayout rlSearchingOrder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.lihang.ShadowLayout slConfirm;

  @NonNull
  public final com.angcyo.tablayout.DslTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvCancelOrder;

  @NonNull
  public final android.widget.TextView tvConfirmTaxi;

  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvEndLocation;

  @NonNull
  public final android.widget.TextView tvOrderEndLocation;

  @NonNull
  public final android.widget.TextView tvOrderStartLocation;

  @NonNull
  public final android.widget.TextView tvSafeCenter;

  @NonNull
  public final android.widget.TextView tvSeeOrder;

  @NonNull
  public final android.widget.TextView tvStartLocation;

  @NonNull
  public final android.widget.TextView tvWaitTime;

  /**
   * Parameters arrive in alphabetical order of field name, and the Impl subclass must pass its
   * located views in exactly this order. Two views of the same type in swapped positions would
   * still compile but would end up in the wrong fields.
   */
  protected ActivityTakeTaxiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomSheet, androidx.constraintlayout.widget.ConstraintLayout clBottom, androidx.constraintlayout.widget.ConstraintLayout clOrdering, androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.ImageView ivStartLocation, android.widget.LinearLayout llEnd, android.widget.LinearLayout llNotOpen, android.widget.LinearLayout llStart, com.amap.api.maps.MapView map, android.widget.RelativeLayout rlSearchingOrder, androidx.recyclerview.widget.RecyclerView rvList, com.lihang.ShadowLayout slConfirm, com.angcyo.tablayout.DslTabLayout tabLayout, android.widget.TextView tvCancelOrder, android.widget.TextView tvConfirmTaxi, com.tortetro.service.widget.view.CornerTextView tvEndLocation, android.widget.TextView tvOrderEndLocation, android.widget.TextView tvOrderStartLocation, android.widget.TextView tvSafeCenter, android.widget.TextView tvSeeOrder, android.widget.TextView tvStartLocation, android.widget.TextView tvWaitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.clBottom = clBottom;
    this.clOrdering = clOrdering;
    this.clTop = clTop;
    this.ivStartLocation = ivStartLocation;
    this.llEnd = llEnd;
    this.llNotOpen = llNotOpen;
    this.llStart = llStart;
    this.map = map;
    this.rlSearchingOrder = rlSearchingOrder;
    this.rvList = rvList;
    this.slConfirm = slConfirm;
    this.tabLayout = tabLayout;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmTaxi = tvConfirmTaxi;
    this.tvEndLocation = tvEndLocation;
    this.tvOrderEndLocation = tvOrderEndLocation;
    this.tvOrderStartLocation = tvOrderStartLocation;
    this.tvSafeCenter = tvSafeCenter;
    this.tvSeeOrder = tvSeeOrder;
    this.tvStartLocation = tvStartLocation;
    this.tvWaitTime = tvWaitTime;
  }

  /**
   * Uses the DataBindingUtil default component. With attachToRoot false, the caller adds getRoot()
   * to the parent later.
   */
  @NonNull
  public static ActivityTakeTaxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeTaxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeTaxiBinding>inflateInternal(inflater, R.layout.activity_take_taxi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the usual form for an activity that then passes
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityTakeTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeTaxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeTaxiBinding>inflateInternal(inflater, R.layout.activity_take_taxi, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_take_taxi; the layout id passed on tells the
   * helper which binding to produce.
   */
  public static ActivityTakeTaxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeTaxiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeTaxiBinding)bind(component, view, R.layout.activity_take_taxi);
  }
}
