/*
 * Typed holder for the views of the activity_about_us layout. Each public final field is a view
 * reference set once by the constructor, which a concrete subclass calls after locating the views.
 * The inflate methods either inflate that layout under an optional parent or, in the
 * single-argument form, inflate it unattached, and bind wraps a view that is already inflated.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one, so every path ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_about_us.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.widget.itemview.XItem;
import cn.dorsavex.platform.library.widget.titlebar.TitleBar;

import com.lihang.ShadowLayout;
import com.tortetro.urho.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ivLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final XItem xItemService;

  @NonNull
  public final XItem xItemYinsi;

  /**
   * Arguments are stored exactly as received, with no null checks, so callers must pass the views
   * in this parameter order.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ivLogo, TitleBar titleBar, TextView tvText, TextView tvVersion, XItem xItemService,
      XItem xItemYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvText = tvText;
    this.tvVersion = tvVersion;
    this.xItemService = xItemService;
    this.xItemYinsi = xItemYinsi;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the result is inflated detached and the caller
    // must add the root itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the library this layout's id to choose the binding class, so view must be the root of
    // an inflated activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
