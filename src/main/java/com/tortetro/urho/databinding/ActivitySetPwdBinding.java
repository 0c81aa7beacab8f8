/*
 * Exposes typed references to the five id-bearing views of the activity_set_pwd layout: three
 * EditText fields, a SendSMSButton and a TextView. Instances come either from the static inflate
 * overloads, which inflate the layout by its resource id, or from bind, which wraps a hierarchy
 * already built from that layout. Every field is final and is filled once by the constructor,
 * which the Impl subclass calls with the views it has looked up.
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

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.EditText etPwdRepeat;

  @NonNull
  public final com.tortetro.service.widget.view.SendSMSButton tvSend;

  @NonNull
  public final android.widget.TextView tvSure;

  protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCode, android.widget.EditText etPwd, android.widget.EditText etPwdRepeat, com.tortetro.service.widget.view.SendSMSButton tvSend, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwdRepeat = etPwdRepeat;
    this.tvSend = tvSend;
    this.tvSure = tvSure;
  }

  /**
   * Delegates to the four-argument form with the DataBindingUtil default component. Passing
   * attachToRoot as true adds the inflated root to the given parent straight away.
   */
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of an activity_set_pwd hierarchy,
   * rather than creating new views.
   */
  public static ActivitySetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPwdBinding)bind(component, view, R.layout.activity_set_pwd);
  }
}
