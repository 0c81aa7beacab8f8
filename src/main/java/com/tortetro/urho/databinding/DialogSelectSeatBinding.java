/*
 * Typed holder for the eighteen views of the seat selection dialog layout, plus the static inflate
 * and bind entry points. A subclass supplies the views through the protected constructor. The
 * inflate overloads create a new tree from the dialog layout, and bind attaches to an existing
 * one. Every overload without a component argument passes the default data binding component on to
 * its deprecated form, which names the layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.urho.R;

public abstract class DialogSelectSeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrive;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ShadowLayout slSeat;

  @NonNull
  public final CornerTextView tvConfirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvFlightEndTime;

  @NonNull
  public final TextView tvFlightStartTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * This field holds a RecyclerView, which shows nothing until a caller sets an adapter and a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView tvSeat;

  @NonNull
  public final TextView tvSeatCount;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eighteen views arrive in field order, and thirteen of them are plain TextView. A subclass that
   * misorders tvFlightEndTime and tvFlightStartTime, or the four tip fields, still compiles but
   * fills the wrong fields.
   */
  protected DialogSelectSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrive, ImageView ivTriangle, ShadowLayout slSeat, CornerTextView tvConfirm,
      TextView tvDuration, TextView tvEndLocation, TextView tvFlightEndTime,
      TextView tvFlightStartTime, TextView tvPrice, TextView tvSaleNum, RecyclerView tvSeat,
      TextView tvSeatCount, TextView tvStartLocation, TextView tvTip1, TextView tvTip2,
      TextView tvTip3, TextView tvTip4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrive = ivArrive;
    this.ivTriangle = ivTriangle;
    this.slSeat = slSeat;
    this.tvConfirm = tvConfirm;
    this.tvDuration = tvDuration;
    this.tvEndLocation = tvEndLocation;
    this.tvFlightEndTime = tvFlightEndTime;
    this.tvFlightStartTime = tvFlightStartTime;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSeat = tvSeat;
    this.tvSeatCount = tvSeatCount;
    this.tvStartLocation = tvStartLocation;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is built for this layout, and the caller keeps it to reach the views
    // through its fields.
    return ViewDataBinding.<DialogSelectSeatBinding>inflateInternal(inflater, R.layout.dialog_select_seat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent and left unattached, so the top element's layout params
    // are not applied.
    return ViewDataBinding.<DialogSelectSeatBinding>inflateInternal(inflater, R.layout.dialog_select_seat, null, false, component);
  }

  public static DialogSelectSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told which layout the view came from, and the cast then narrows its general
    // result to this type.
    return (DialogSelectSeatBinding)bind(component, view, R.layout.dialog_select_seat);
  }
}
