/*
 * Gives typed access to the views of the order detail layout, R.layout.activity_order_detail. Each
 * public final field holds one view from that layout, and the static inflate and bind methods are
 * the only ways shown to get an instance. Inflating builds the view tree and the binding together,
 * while bind wraps a tree that already exists. Both routes go through ViewDataBinding, which
 * returns the concrete subclass. That subclass finds the views and passes them to the protected
 * constructor, so every field is set once and never changes. No variables are exposed, so callers
 * fill the views in through these fields directly.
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

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.service.widget.view.StatusBarView;
import com.tortetro.urho.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView pointerBottom;

  @NonNull
  public final CornerTextView pointerTop;

  @NonNull
  public final ShadowLayout slFlight;

  @NonNull
  public final ShadowLayout slOtherInfo;

  @NonNull
  public final ShadowLayout slStatus;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOp;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvOtherInfoTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  /**
   * Each view is stored exactly as passed. The parameters follow the field names alphabetically,
   * not the mapping slots, so the subclass must pass its casts in this same order or views land in
   * the wrong fields.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView pointerBottom, CornerTextView pointerTop, ShadowLayout slFlight,
      ShadowLayout slOtherInfo, ShadowLayout slStatus, StatusBarView statusBar,
      CustomTitleBarView titleBar, TextView tvDuration, TextView tvEndLocation, TextView tvEndTime,
      TextView tvFlightInfo, TextView tvInfo, TextView tvOp, TextView tvOtherInfo,
      TextView tvOtherInfoTip, TextView tvPrice, TextView tvStartLocation, TextView tvStartTime,
      TextView tvStatus, TextView tvTip, TextView tvTitle, View verticalLine) {
    // The subclass passes 0 for _localFieldCount, so this binding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.pointerBottom = pointerBottom;
    this.pointerTop = pointerTop;
    this.slFlight = slFlight;
    this.slOtherInfo = slOtherInfo;
    this.slStatus = slStatus;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvDuration = tvDuration;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvFlightInfo = tvFlightInfo;
    this.tvInfo = tvInfo;
    this.tvOp = tvOp;
    this.tvOtherInfo = tvOtherInfo;
    this.tvOtherInfoTip = tvOtherInfoTip;
    this.tvPrice = tvPrice;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  /**
   * Uses the default component registered with DataBindingUtil. parent supplies layout parameters
   * for the root view, and attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for its root in one step.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container;
    // the caller adds it or sets it as content later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The view must be the root of
   * activity_order_detail, because the lookup is keyed on that layout id.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type; the object actually built is the subclass created for this
    // layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
