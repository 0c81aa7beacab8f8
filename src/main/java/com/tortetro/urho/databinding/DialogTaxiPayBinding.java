/*
 * Declares the typed view references for the taxi payment dialog and the static ways to get an
 * instance. The inflate overloads inflate R.layout.dialog_taxi_pay, and the bind overloads attach
 * to a view already inflated from it. Each returns the concrete subclass created by the data
 * binding library. That subclass's constructor fills the final fields once through the protected
 * constructor, so the references never change for the life of a binding.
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
import com.tortetro.service.widget.DrawableTextView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.RoundConstraintLayout;
import com.tortetro.urho.R;

/**
 * Subclasses must pass every view to the constructor; the fields are final and are never set
 * again.
 */
public abstract class DialogTaxiPayBinding extends ViewDataBinding {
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

  /**
   * Typed as plain View, like line3 and tab, so callers get only the base View API for these
   * three.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line3;

  @NonNull
  public final ShadowLayout slTip;

  @NonNull
  public final View tab;

  @NonNull
  public final CornerTextView tvConfirm;

  @NonNull
  public final TextView tvDistancePrice;

  @NonNull
  public final TextView tvPayTypeTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTaxiPayTitle;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvYuan;

  /**
   * Only stores the references it is given. _localFieldCount is passed to ViewDataBinding as the
   * number of observable fields a subclass may register.
   */
  protected DialogTaxiPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView cbAliPay, DrawableTextView cbWechat, RoundConstraintLayout clPayType,
      ImageView ivAliPay, ImageView ivClose, ImageView ivWechat, View line, View line3,
      ShadowLayout slTip, View tab, CornerTextView tvConfirm, TextView tvDistancePrice,
      TextView tvPayTypeTip, TextView tvPrice, TextView tvTaxiPayTitle, TextView tvTitleTip,
      TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAliPay = cbAliPay;
    this.cbWechat = cbWechat;
    this.clPayType = clPayType;
    this.ivAliPay = ivAliPay;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.line = line;
    this.line3 = line3;
    this.slTip = slTip;
    this.tab = tab;
    this.tvConfirm = tvConfirm;
    this.tvDistancePrice = tvDistancePrice;
    this.tvPayTypeTip = tvPayTypeTip;
    this.tvPrice = tvPrice;
    this.tvTaxiPayTitle = tvTaxiPayTitle;
    this.tvTitleTip = tvTitleTip;
    this.tvYuan = tvYuan;
  }

  /**
   * Delegates with the default DataBindingComponent, so callers need no component of their own.
   */
  @NonNull
  public static DialogTaxiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed through unchecked. inflateInternal inflates the
   * layout into root, attaching only when attachToRoot is true, and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static DialogTaxiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaxiPayBinding>inflateInternal(inflater, R.layout.dialog_taxi_pay, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating with no parent, also using the default component.
   */
  @NonNull
  public static DialogTaxiPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaxiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a root that is not attached to any
    // view group.
    return ViewDataBinding.<DialogTaxiPayBinding>inflateInternal(inflater, R.layout.dialog_taxi_pay, null, false, component);
  }

  @NonNull
  public static DialogTaxiPayBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example one inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaxiPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.dialog_taxi_pay resolving to this binding type; the view must
    // come from that layout.
    return (DialogTaxiPayBinding)bind(component, view, R.layout.dialog_taxi_pay);
  }
}
