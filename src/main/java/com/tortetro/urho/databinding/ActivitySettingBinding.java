/*
 * Gives typed, non-null access to the eight views of the settings layout, and supplies static
 * factories that either inflate that layout or bind a tree already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_setting, which return the
 * concrete subclass, and that subclass fills the fields through the protected constructor. Callers
 * then use the fields directly, since there is no data to set.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.widget.itemview.XItem;

import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final CornerTextView tvLogout;

  @NonNull
  public final XItem xItemAboutUs;

  @NonNull
  public final XItem xItemMobile;

  @NonNull
  public final XItem xItemPrivate;

  @NonNull
  public final XItem xItemPush;

  @NonNull
  public final XItem xItemPwd;

  @NonNull
  public final XItem xItemState;

  /**
   * Subclasses pass views they have already found in the inflated tree. The first three arguments
   * go unchanged to ViewDataBinding, and each view is stored in a final field, so the references
   * never change after construction.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBarView titleBar, CornerTextView tvLogout, XItem xItemAboutUs, XItem xItemMobile,
      XItem xItemPrivate, XItem xItemPush, XItem xItemPwd, XItem xItemState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.xItemAboutUs = xItemAboutUs;
    this.xItemMobile = xItemMobile;
    this.xItemPrivate = xItemPrivate;
    this.xItemPush = xItemPush;
    this.xItemPwd = xItemPwd;
    this.xItemState = xItemState;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view must be the root of a tree already inflated from activity_setting, because the cast
    // in the overload below assumes the binding found belongs to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
