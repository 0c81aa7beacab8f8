/*
 * Holds typed references to the views of the dialog_payment layout. These are two checkboxes with
 * matching images, close and logo images, two plain View instances, a CornerTextView and four text
 * views. The static inflate and bind methods create or attach an instance for that layout. A
 * subclass supplies each view to the protected constructor, which stores it in a public final
 * field.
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

public abstract class DialogPaymentBinding extends ViewDataBinding {
  /**
   * cbAliPay and cbWechat are separate CheckBox instances; nothing in this class ties their
   * checked states together, so any one-of-two rule has to be kept by the caller.
   */
  @NonNull
  public final android.widget.CheckBox cbAliPay;

  @NonNull
  public final android.widget.CheckBox cbWechat;

  @NonNull
  public final android.widget.ImageView ivAliPay;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivWechat;

  /**
   * line and line2 are typed only as View, so only View methods are reachable through them without
   * a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View line2;

  /**
   * tvConfirm is a CornerTextView and tvName a DrawableTextView, while the other text fields are
   * plain TextView; code changing these views should use the declared types.
   */
  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDestination;

  @NonNull
  public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in the same alphabetical order as the field declarations, and each view is
   * stored once in a final field.
   */
  protected DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAliPay, android.widget.CheckBox cbWechat, android.widget.ImageView ivAliPay, android.widget.ImageView ivClose, android.widget.ImageView ivLogo, android.widget.ImageView ivWechat, android.view.View line, android.view.View line2, com.tortetro.service.widget.view.CornerTextView tvConfirm, android.widget.TextView tvDestination, cn.dorsavex.platform.library.widget.textview.DrawableTextView tvName, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAliPay = cbAliPay;
    this.cbWechat = cbWechat;
    this.ivAliPay = ivAliPay;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivWechat = ivWechat;
    this.line = line;
    this.line2 = line2;
    this.tvConfirm = tvConfirm;
    this.tvDestination = tvDestination;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_payment fixes both the inflated view tree and the binding class the
    // library returns.
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, which suits content that is later placed
    // into a dialog window by the caller.
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, null, false, component);
  }

  public static DialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_payment layout; any other view does not yield this
    // binding type.
    return (DialogPaymentBinding)bind(component, view, R.layout.dialog_payment);
  }
}
