/*
 * Declares the binding for the popup_wait_pay_order layout, exposing its close image and confirm
 * text views and static factories that inflate or bind that layout. Overloads without a component
 * pass DataBindingUtil's default component. Every path ends in ViewDataBinding.inflateInternal or
 * bind, after which the subclass has filled both fields.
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

public abstract class PopupWaitPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Both views arrive already cast from the subclass's bindings array.
   */
  protected PopupWaitPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false takes only layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWaitPayOrderBinding>inflateInternal(inflater, R.layout.popup_wait_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the detached overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: null parent and attachToRoot false.
    return ViewDataBinding.<PopupWaitPayOrderBinding>inflateInternal(inflater, R.layout.popup_wait_pay_order, null, false, component);
  }

  public static PopupWaitPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWaitPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from popup_wait_pay_order.
    return (PopupWaitPayOrderBinding)bind(component, view, R.layout.popup_wait_pay_order);
  }
}
