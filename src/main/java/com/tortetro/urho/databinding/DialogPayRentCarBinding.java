/*
 * Typed holder for the ten views of the rent-car payment dialog layout, plus static factories. The
 * inflate overloads build a fresh view tree from the dialog layout, while bind wraps a view that
 * already holds it. Every overload that lacks a component argument supplies the default data
 * binding component and forwards to its deprecated counterpart. A subclass supplies the actual
 * views through the protected constructor.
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

import com.tortetro.service.widget.DrawableTextView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.RoundConstraintLayout;
import com.tortetro.urho.R;

public abstract class DialogPayRentCarBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView cbAliPay;

  @NonNull
  public final DrawableTextView cbWechat;

  @NonNull
  public final RoundConstraintLayout clPayType;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final CornerTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows the field order, not the layout order, so a subclass must line its
   * views up with this list. The three ImageView parameters, and likewise line2 and line3, can be
   * swapped without any compile error.
   */
  protected DialogPayRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView cbAliPay, DrawableTextView cbWechat, RoundConstraintLayout clPayType,
      ImageView ivAliPay, ImageView ivClose, ImageView ivWechat, View line2, View line3,
      CornerTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAliPay = cbAliPay;
    this.cbWechat = cbWechat;
    this.clPayType = clPayType;
    this.ivAliPay = ivAliPay;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.line2 = line2;
    this.line3 = line3;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPayRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding for its top view; passing
    // attachToRoot as true also adds that view to root.
    return ViewDataBinding.<DialogPayRentCarBinding>inflateInternal(inflater, R.layout.dialog_pay_rent_car, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is never attached, and the top element's own layout params
    // are not applied.
    return ViewDataBinding.<DialogPayRentCarBinding>inflateInternal(inflater, R.layout.dialog_pay_rent_car, null, false, component);
  }

  public static DialogPayRentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayRentCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayRentCarBinding)bind(component, view, R.layout.dialog_pay_rent_car);
  }
}
