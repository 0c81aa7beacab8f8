/*
 * Exposes three text views of popup_public_state_setting (cancel, state set and title) as final
 * typed references. Two paths build the binding: inflate, which goes through inflateInternal, and
 * bind, which goes through the library's bind. Both use R.layout.popup_public_state_setting and
 * DataBindingUtil's default component unless the caller gives one. The concrete subclass finds the
 * views and calls the constructor, which only stores them.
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

public abstract class PopupPublicStateSettingBinding extends ViewDataBinding {
  /**
   * Filled from the slot that mapBindings assigns to R.id.tvCancel.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvStateSet;

  /**
   * Filled from the slot that mapBindings assigns to R.id.tvTitle.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is tvCancel, tvStateSet, tvTitle; a subclass passing views in another order
   * would mislabel them.
   */
  protected PopupPublicStateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvStateSet, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvStateSet = tvStateSet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupPublicStateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublicStateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the layout id; root may be null only when no attaching is
    // wanted.
    return ViewDataBinding.<PopupPublicStateSettingBinding>inflateInternal(inflater, R.layout.popup_public_state_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPublicStateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublicStateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is returned unattached.
    return ViewDataBinding.<PopupPublicStateSettingBinding>inflateInternal(inflater, R.layout.popup_public_state_setting, null, false, component);
  }

  public static PopupPublicStateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPublicStateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from popup_public_state_setting.
    return (PopupPublicStateSettingBinding)bind(component, view, R.layout.popup_public_state_setting);
  }
}
