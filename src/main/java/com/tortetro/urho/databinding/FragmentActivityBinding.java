/*
 * Declares the typed views for an activity screen fragment layout and its static factories.
 * Subclasses supply every view once through the protected constructor, and the final fields then
 * expose them. inflate works from R.layout.fragment_activity, and bind wraps a view tree already
 * built from it. Each overload without a component uses DataBindingUtil's default component. The
 * deprecated overloads pass a component, typed Object, unchanged to ViewDataBinding.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortetro.service.widget.countdownview.CountdownView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.service.widget.view.StatusBarView;
import com.tortetro.urho.R;
import com.youth.banner.Banner;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Typed as a LinearLayout, so this is a plain view reference, not a nested binding object.
   */
  @NonNull
  public final LinearLayout include;

  @NonNull
  public final RoundAngleImageView ivActivity;

  @NonNull
  public final RecyclerView rvActivityList;

  @NonNull
  public final ShadowLayout slJoin;

  @NonNull
  public final ShadowLayout slTop;

  /**
   * The SmartRefreshLayout wrapping the scrolling content; subclasses fill it from a fixed slot
   * like every other field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView tvActivityList;

  @NonNull
  public final TextView tvActivityName;

  /**
   * Typed as a CountdownView, not a TextView, despite the tv prefix, so text-setting code must use
   * CountdownView's own API.
   */
  @NonNull
  public final CountdownView tvEndTime;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvRelateNum;

  /**
   * Assigns each reference as given. _localFieldCount goes to ViewDataBinding to size its set of
   * observed fields.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout include, RoundAngleImageView ivActivity,
      RecyclerView rvActivityList, ShadowLayout slJoin, ShadowLayout slTop,
      SmartRefreshLayout smartRefresh, StatusBarView statusBar, CustomTitleBarView titleBar,
      TextView tvActivityList, TextView tvActivityName, CountdownView tvEndTime, TextView tvEndTip,
      TextView tvJoin, TextView tvRelateNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.include = include;
    this.ivActivity = ivActivity;
    this.rvActivityList = rvActivityList;
    this.slJoin = slJoin;
    this.slTop = slTop;
    this.smartRefresh = smartRefresh;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvActivityList = tvActivityList;
    this.tvActivityName = tvActivityName;
    this.tvEndTime = tvEndTime;
    this.tvEndTip = tvEndTip;
    this.tvJoin = tvJoin;
    this.tvRelateNum = tvRelateNum;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the one-argument inflate behave the same apart from
    // parent handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_activity into root, attaching only when
    // attachToRoot is true, and returns the binding.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View view) {
    // Delegates with the default component for views inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_activity for the cast to this type to hold.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
