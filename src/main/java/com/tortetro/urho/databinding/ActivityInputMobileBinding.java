/*
 * Binds the activity_input_mobile layout and exposes six of its views: a PhoneEditText, a plain
 * EditText, a SendSMSButton and three TextViews. Inflate overloads create the tree from the layout
 * resource and return it with its binding, while bind overloads take a tree created earlier.
 * Variants without a component argument use DataBindingUtil.getDefaultComponent(). The view fields
 * are assigned once by the constructor and never changed.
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

public abstract class ActivityInputMobileBinding extends ViewDataBinding {
  @NonNull
  public final com.tortetro.service.widget.view.PhoneEditText etMobile;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final com.tortetro.service.widget.view.SendSMSButton tvSend;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTransferType;

  /**
   * View parameters come in the field order etMobile to tvTransferType. This is not the order of
   * the ids in the mapping table, so the subclass picks each slot by index.
   */
  protected ActivityInputMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortetro.service.widget.view.PhoneEditText etMobile, android.widget.EditText etPwd, android.widget.TextView tvLogin, com.tortetro.service.widget.view.SendSMSButton tvSend, android.widget.TextView tvTip, android.widget.TextView tvTransferType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.tvLogin = tvLogin;
    this.tvSend = tvSend;
    this.tvTip = tvTip;
    this.tvTransferType = tvTransferType;
  }

  @NonNull
  public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned object always binds activity_input_mobile,
    // whatever parent is given.
    return ViewDataBinding.<ActivityInputMobileBinding>inflateInternal(inflater, R.layout.activity_input_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputMobileBinding>inflateInternal(inflater, R.layout.activity_input_mobile, null, false, component);
  }

  public static ActivityInputMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Each public entry point ends in one of two ViewDataBinding calls, inflateInternal or bind,
    // always with the same layout id.
    return (ActivityInputMobileBinding)bind(component, view, R.layout.activity_input_mobile);
  }
}
