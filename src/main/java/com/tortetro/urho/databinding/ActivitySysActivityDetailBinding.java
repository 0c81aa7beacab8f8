/*
 * Exposes the eleven views of the activity detail layout as non-null fields, and provides static
 * factories that inflate activity_sys_activity_detail or attach to a tree already inflated from
 * it. Each path reaches ViewDataBinding.inflateInternal or bind, which build the concrete subclass
 * that passes the located views into the protected constructor. The binding carries no data
 * variables, so callers work on the views directly after creation.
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

import cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.countdownview.CountdownView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivitySysActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageView ivActivity;

  @NonNull
  public final ShadowLayout slJoin;

  @NonNull
  public final ShadowLayout slTop;

  @NonNull
  public final ShadowLayout slWebView;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView tvActivityList;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final CountdownView tvEndTime;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvRelateNum;

  /**
   * Receives views that a subclass has already pulled from the inflated tree. The component, root
   * and local field count go to ViewDataBinding, and the rest are kept in final fields that stay
   * fixed afterwards.
   */
  protected ActivitySysActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundAngleImageView ivActivity, ShadowLayout slJoin,
      ShadowLayout slTop, ShadowLayout slWebView, CustomTitleBarView titleBar,
      TextView tvActivityList, TextView tvActivityName, CountdownView tvEndTime, TextView tvEndTip,
      TextView tvJoin, TextView tvRelateNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.slJoin = slJoin;
    this.slTop = slTop;
    this.slWebView = slWebView;
    this.titleBar = titleBar;
    this.tvActivityList = tvActivityList;
    this.tvActivityName = tvActivityName;
    this.tvEndTime = tvEndTime;
    this.tvEndTip = tvEndTip;
    this.tvJoin = tvJoin;
    this.tvRelateNum = tvRelateNum;
  }

  @NonNull
  public static ActivitySysActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so the deprecated four-argument form need
    // not be called directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because LayoutInflater needs a parent to
    // attach to.
    return ViewDataBinding.<ActivitySysActivityDetailBinding>inflateInternal(inflater, R.layout.activity_sys_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySysActivityDetailBinding>inflateInternal(inflater, R.layout.activity_sys_activity_detail, null, false, component);
  }

  public static ActivitySysActivityDetailBinding bind(@NonNull View view) {
    // Works only on the root of a tree inflated from activity_sys_activity_detail, and the
    // overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySysActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySysActivityDetailBinding)bind(component, view, R.layout.activity_sys_activity_detail);
  }
}
