/*
 * Exposes the eight views of the activity_personal_identity layout as public final fields and
 * supplies static factories that either inflate that layout or wrap a view already inflated from
 * it. Each overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). Those twins reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. A concrete subclass hands every view to the protected
 * constructor, so the fields are set once and never reassigned.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityPersonalIdentityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCardID;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final CornerTextView tvConfirm;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass passes views it has already found in the tree, and 0 for _localFieldCount, since
   * the layout observes no fields.
   */
  protected ActivityPersonalIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, EditText etCardID, EditText etName,
      LinearLayout llCheck, CustomTitleBarView titleBar, CornerTextView tvConfirm,
      TextView tvPrivate, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etCardID = etCardID;
    this.etName = etName;
    this.llCheck = llCheck;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvPrivate = tvPrivate;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityPersonalIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, following LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPersonalIdentityBinding>inflateInternal(inflater, R.layout.activity_personal_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPersonalIdentityBinding>inflateInternal(inflater, R.layout.activity_personal_identity, null, false, component);
  }

  public static ActivityPersonalIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating again; the view must come from
    // activity_personal_identity for the cast to hold.
    return (ActivityPersonalIdentityBinding)bind(component, view, R.layout.activity_personal_identity);
  }
}
