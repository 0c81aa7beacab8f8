/*
 * Exposes the views of the activity_rental_car_detail layout as public final fields, and offers
 * static factories that either inflate that layout into a new binding or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the protected constructor, which stores each reference once, so a field keeps pointing at the
 * view found at binding time.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView;
import cn.dorsavex.platform.library.widget.textview.DrawableTextView;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.ratingbar.AndRatingBar;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.service.widget.view.RoundConstraintLayout;
import com.tortetro.urho.R;

public abstract class ActivityRentalCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout clCarInfo;

  /**
   * A Guideline positions other views inside a ConstraintLayout and draws nothing, so this field
   * is only useful for reading or moving that position.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final RoundAngleImageView ivCar;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final ShadowLayout slCar;

  @NonNull
  public final ShadowLayout slCommentCount;

  @NonNull
  public final RoundConstraintLayout slCompanyInfo;

  @NonNull
  public final ShadowLayout slRentCount;

  @NonNull
  public final ShadowLayout slScore;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final DrawableTextView tvCarCompany;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarInfo2;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final DrawableTextView tvEndTimeTip;

  @NonNull
  public final TextView tvGoodScore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCount;

  @NonNull
  public final TextView tvRentCount;

  @NonNull
  public final TextView tvRentDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final DrawableTextView tvStartTimeTip;

  @NonNull
  public final CornerTextView tvToPay;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvYuan;

  /**
   * Arguments must arrive in the same order the subclass passes them; many are TextViews, so a
   * drift in order would swap views between fields with no cast error. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityRentalCarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout clCarInfo, Guideline gl, RoundAngleImageView ivCar,
      View line, LinearLayout llImageContainer, AndRatingBar ratingBar, ShadowLayout slCar,
      ShadowLayout slCommentCount, RoundConstraintLayout slCompanyInfo,
      ShadowLayout slRentCount, ShadowLayout slScore, CustomTitleBarView titleBar,
      DrawableTextView tvCarCompany, TextView tvCarInfo, TextView tvCarInfo2, TextView tvCarName,
      TextView tvCommentCount, TextView tvDayCount, TextView tvDesc, TextView tvDuration,
      TextView tvEndTime, DrawableTextView tvEndTimeTip, TextView tvGoodScore, TextView tvPrice,
      TextView tvPriceCount, TextView tvRentCount, TextView tvRentDate, TextView tvStartTime,
      DrawableTextView tvStartTimeTip, CornerTextView tvToPay, TextView tvUnitPrice,
      TextView tvYuan) {
    // The base class stores the root view and component first; the assignments below only copy the
    // view references into fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarInfo = clCarInfo;
    this.gl = gl;
    this.ivCar = ivCar;
    this.line = line;
    this.llImageContainer = llImageContainer;
    this.ratingBar = ratingBar;
    this.slCar = slCar;
    this.slCommentCount = slCommentCount;
    this.slCompanyInfo = slCompanyInfo;
    this.slRentCount = slRentCount;
    this.slScore = slScore;
    this.titleBar = titleBar;
    this.tvCarCompany = tvCarCompany;
    this.tvCarInfo = tvCarInfo;
    this.tvCarInfo2 = tvCarInfo2;
    this.tvCarName = tvCarName;
    this.tvCommentCount = tvCommentCount;
    this.tvDayCount = tvDayCount;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTip = tvEndTimeTip;
    this.tvGoodScore = tvGoodScore;
    this.tvPrice = tvPrice;
    this.tvPriceCount = tvPriceCount;
    this.tvRentCount = tvRentCount;
    this.tvRentDate = tvRentDate;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTip = tvStartTimeTip;
    this.tvToPay = tvToPay;
    this.tvUnitPrice = tvUnitPrice;
    this.tvYuan = tvYuan;
  }

  /**
   * With attachToRoot true the inflated views are added to root; otherwise root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  public static ActivityRentalCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-chosen component; a null component is passed
   * unchanged to inflateInternal.
   */
  @Deprecated
  public static ActivityRentalCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentalCarDetailBinding>inflateInternal(inflater, R.layout.activity_rental_car_detail, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent; it goes through the two-argument overload with the default
   * component.
   */
  public static ActivityRentalCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a root that has no parent and no layout
    // parameters taken from one.
    return ViewDataBinding.<ActivityRentalCarDetailBinding>inflateInternal(inflater, R.layout.activity_rental_car_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static ActivityRentalCarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves a binding for the layout id given here, and the result is cast
    // to this type, so the view must come from activity_rental_car_detail.
    return (ActivityRentalCarDetailBinding)bind(component, view, R.layout.activity_rental_car_detail);
  }
}
