/*
 * Exposes the views of the dialog_private_flight layout as public final fields. These are an
 * ArriveLocationView, two ShadowLayout containers, a CornerTextView and five plain text views.
 * Instances come from the static inflate methods, which create the layout, or from bind, which
 * wraps an existing root. Either way a subclass passes the views to the protected constructor in
 * alphabetical field order.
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

public abstract class DialogPrivateFlightBinding extends ViewDataBinding {
  /**
   * alvLocation is a custom ArriveLocationView, so its own API is reachable only through this
   * declared type.
   */
  @NonNull
  public final com.tortetro.service.widget.view.ArriveLocationView alvLocation;

  /**
   * slFlightInfo and slFlightTime are ShadowLayout containers; they are separate fields from the
   * text views tvFlightInfo and tvFlightTime.
   */
  @NonNull
  public final com.lihang.ShadowLayout slFlightInfo;

  @NonNull
  public final com.lihang.ShadowLayout slFlightTime;

  @NonNull
  public final android.widget.TextView tvFlightInfo;

  @NonNull
  public final android.widget.TextView tvFlightTime;

  @NonNull
  public final android.widget.TextView tvFlightType;

  /**
   * Among the text views, only tvPay has the CornerTextView type; tvFlightInfo, tvFlightTime,
   * tvFlightType, tvPrice and tvTime are plain TextView.
   */
  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvPay;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTime;

  protected DialogPrivateFlightBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortetro.service.widget.view.ArriveLocationView alvLocation, com.lihang.ShadowLayout slFlightInfo, com.lihang.ShadowLayout slFlightTime, android.widget.TextView tvFlightInfo, android.widget.TextView tvFlightTime, android.widget.TextView tvFlightType, com.tortetro.service.widget.view.CornerTextView tvPay, android.widget.TextView tvPrice, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alvLocation = alvLocation;
    this.slFlightInfo = slFlightInfo;
    this.slFlightTime = slFlightTime;
    this.tvFlightInfo = tvFlightInfo;
    this.tvFlightTime = tvFlightTime;
    this.tvFlightType = tvFlightType;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogPrivateFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_private_flight decides which view tree is inflated and which binding
    // subclass the library returns.
    return ViewDataBinding.<DialogPrivateFlightBinding>inflateInternal(inflater, R.layout.dialog_private_flight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivateFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogPrivateFlightBinding>inflateInternal(inflater, R.layout.dialog_private_flight, null, false, component);
  }

  public static DialogPrivateFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_private_flight, since the library
    // resolves the binding from that layout id.
    return (DialogPrivateFlightBinding)bind(component, view, R.layout.dialog_private_flight);
  }
}
