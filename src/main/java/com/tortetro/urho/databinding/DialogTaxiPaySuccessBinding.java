/*
 * Gives typed access to the views of the dialog_taxi_pay_success layout. These are a
 * RoundConstraintLayout, two images, three plain View instances, a ShadowLayout and nine text
 * views in left, right and single variants. The static inflate methods create the layout and bind
 * wraps an existing root. Both hand back a subclass that passes every view to the protected
 * constructor.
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

public abstract class DialogTaxiPaySuccessBinding extends ViewDataBinding {
  /**
   * clPayType is a RoundConstraintLayout, so its own methods are reachable through this declared
   * type.
   */
  @NonNull
  public final com.tortetro.service.widget.view.RoundConstraintLayout clPayType;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivStatus;

  /**
   * line, line2 and tab are typed only as View, so no widget-specific method is reachable on them
   * without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View line2;

  /**
   * slTip is a ShadowLayout container and is separate from any of the text views.
   */
  @NonNull
  public final com.lihang.ShadowLayout slTip;

  @NonNull
  public final android.view.View tab;

  /**
   * The text views come in left and right pairs for distance, price and time; tvDistancePrice,
   * tvPaySuccess and tvTaxiPayTitle stand alone.
   */
  @NonNull
  public final android.widget.TextView tvDistanceLeft;

  @NonNull
  public final android.widget.TextView tvDistancePrice;

  @NonNull
  public final android.widget.TextView tvDistanceRight;

  @NonNull
  public final android.widget.TextView tvPaySuccess;

  @NonNull
  public final android.widget.TextView tvPriceLeft;

  @NonNull
  public final android.widget.TextView tvPriceRight;

  @NonNull
  public final android.widget.TextView tvTaxiPayTitle;

  @NonNull
  public final android.widget.TextView tvTimeLeft;

  @NonNull
  public final android.widget.TextView tvTimeRight;

  /**
   * Parameters arrive in alphabetical order, matching the field list, and each is stored once in
   * its final field, so the references cannot be swapped after construction.
   */
  protected DialogTaxiPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortetro.service.widget.view.RoundConstraintLayout clPayType, android.widget.ImageView ivClose, android.widget.ImageView ivStatus, android.view.View line, android.view.View line2, com.lihang.ShadowLayout slTip, android.view.View tab, android.widget.TextView tvDistanceLeft, android.widget.TextView tvDistancePrice, android.widget.TextView tvDistanceRight, android.widget.TextView tvPaySuccess, android.widget.TextView tvPriceLeft, android.widget.TextView tvPriceRight, android.widget.TextView tvTaxiPayTitle, android.widget.TextView tvTimeLeft, android.widget.TextView tvTimeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPayType = clPayType;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.line = line;
    this.line2 = line2;
    this.slTip = slTip;
    this.tab = tab;
    this.tvDistanceLeft = tvDistanceLeft;
    this.tvDistancePrice = tvDistancePrice;
    this.tvDistanceRight = tvDistanceRight;
    this.tvPaySuccess = tvPaySuccess;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceRight = tvPriceRight;
    this.tvTaxiPayTitle = tvTaxiPayTitle;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeRight = tvTimeRight;
  }

  @NonNull
  public static DialogTaxiPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaxiPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to dialog_taxi_pay_success; the library builds the binding
    // class registered for that layout.
    return ViewDataBinding.<DialogTaxiPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_taxi_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaxiPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaxiPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are resolved
    // only when the caller adds it to a container.
    return ViewDataBinding.<DialogTaxiPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_taxi_pay_success, null, false, component);
  }

  public static DialogTaxiPaySuccessBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaxiPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of dialog_taxi_pay_success, otherwise the result is not
    // this binding type.
    return (DialogTaxiPaySuccessBinding)bind(component, view, R.layout.dialog_taxi_pay_success);
  }
}
