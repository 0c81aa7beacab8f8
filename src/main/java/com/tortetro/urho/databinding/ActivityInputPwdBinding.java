/*
 * Binds the activity_input_pwd layout and exposes its password EditText and a login TextView.
 * Inflate overloads build the tree and the binding together, and bind overloads attach to an
 * existing tree. Each overload that omits the component fetches DataBindingUtil's default and
 * forwards to the deprecated form, so every path makes a single call into ViewDataBinding.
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

public abstract class ActivityInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.TextView tvLogin;

  /**
   * The order is etPwd then tvLogin. The subclass passes slots 1 and 2 in this order.
   */
  protected ActivityInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPwd, android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPwdBinding>inflateInternal(inflater, R.layout.activity_input_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a call with a null parent, so the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPwdBinding>inflateInternal(inflater, R.layout.activity_input_pwd, null, false, component);
  }

  /**
   * Use this when the tree already exists. No new views are created.
   */
  public static ActivityInputPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputPwdBinding)bind(component, view, R.layout.activity_input_pwd);
  }
}
