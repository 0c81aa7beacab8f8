/*
 * Exposes the edit field and confirm text view of popup_edit_sign as typed, final references. It
 * also offers two routes to them: inflating the layout, or binding a view that was already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component
 * into their deprecated counterparts. Those counterparts call inflateInternal or bind with
 * R.layout.popup_edit_sign.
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

public abstract class PopupEditSignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSign;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Receives the views from the concrete subclass, which pulls them from the array produced by
   * mapBindings.
   */
  protected PopupEditSignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSign, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSign = etSign;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupEditSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new tree to root; false only uses root, if present, for
    // layout params.
    return ViewDataBinding.<PopupEditSignBinding>inflateInternal(inflater, R.layout.popup_edit_sign, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<PopupEditSignBinding>inflateInternal(inflater, R.layout.popup_edit_sign, null, false, component);
  }

  public static PopupEditSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEditSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view came from popup_edit_sign.
    return (PopupEditSignBinding)bind(component, view, R.layout.popup_edit_sign);
  }
}
