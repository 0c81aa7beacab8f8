/*
 * Declares the binding for the rent-time picker popup, exposing a date picker and the confirm and
 * reset text views along with static factories for popup_select_rent_time. Overloads without a
 * component argument pass DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or bind, where the subclass fills the three fields.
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

public abstract class PopupSelectRentTimeBinding extends ViewDataBinding {
  @NonNull
  public final com.tortetro.service.widget.DatePickerView datePickerView;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvReset;

  /**
   * Views come in already cast, in field-name order; the subclass is responsible for matching its
   * slots to this order.
   */
  protected PopupSelectRentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortetro.service.widget.DatePickerView datePickerView, android.widget.TextView tvConfirm, android.widget.TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerView = datePickerView;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @NonNull
  public static PopupSelectRentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectRentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectRentTimeBinding>inflateInternal(inflater, R.layout.popup_select_rent_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectRentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectRentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectRentTimeBinding>inflateInternal(inflater, R.layout.popup_select_rent_time, null, false, component);
  }

  public static PopupSelectRentTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectRentTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from popup_select_rent_time.
    return (PopupSelectRentTimeBinding)bind(component, view, R.layout.popup_select_rent_time);
  }
}
