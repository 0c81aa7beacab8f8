/*
 * Declares the binding for the birthday picker popup, exposing the date picker and confirm text
 * views and static factories for popup_select_birthday. The inflate overloads differ only in
 * parent handling and component; those without a component pass DataBindingUtil's default. All of
 * them end in ViewDataBinding.inflateInternal, while bind attaches to a view that already holds
 * the layout.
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

public abstract class PopupSelectBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final com.tortetro.service.widget.DatePickerView datePickerView;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The subclass supplies both views already cast from its bindings array, in this parameter
   * order.
   */
  protected PopupSelectBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortetro.service.widget.DatePickerView datePickerView, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerView = datePickerView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectBirthdayBinding>inflateInternal(inflater, R.layout.popup_select_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectBirthdayBinding>inflateInternal(inflater, R.layout.popup_select_birthday, null, false, component);
  }

  public static PopupSelectBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so view must come from popup_select_birthday.
    return (PopupSelectBirthdayBinding)bind(component, view, R.layout.popup_select_birthday);
  }
}
