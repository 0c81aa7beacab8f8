/*
 * Typed access to the views of R.layout.activity_person_home_page: an app bar with the avatar,
 * name and profile texts, count views with their tip labels, two CornerTextView buttons, and a
 * DslTabLayout above a ViewPager2. The protected constructor sets the public final fields once,
 * from views that the concrete subclass finds. The static inflate methods build a new tree with
 * its binding, and bind wraps a tree that is already inflated. Both routes go through
 * ViewDataBinding, which returns that subclass. No variables are exposed, so screens fill the
 * views in through these fields directly.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.tortetro.service.widget.DrawableTextView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityPersonHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAddLike;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRelate;

  @NonNull
  public final CornerTextView slSendMsg;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansTip;

  @NonNull
  public final TextView tvFavCount;

  @NonNull
  public final TextView tvFavTip;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvFocusTip;

  @NonNull
  public final CornerTextView tvFollow;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final DrawableTextView tvName;

  @NonNull
  public final TextView tvPersonalSign;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The views arrive in field-name order, while the subclass reads each one from its own slot. For
   * example, appbarLayout is the first argument but comes from slot 2.
   */
  protected ActivityPersonHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CircleImageView civAvatar, ImageView ivAddLike,
      ImageView ivEdit, View line, LinearLayout llRelate, CornerTextView slSendMsg,
      DslTabLayout tabLayout, CustomTitleBarView titleBar, TextView tvAge, TextView tvFansCount,
      TextView tvFansTip, TextView tvFavCount, TextView tvFavTip, TextView tvFocusCount,
      TextView tvFocusTip, CornerTextView tvFollow, TextView tvID, DrawableTextView tvName,
      TextView tvPersonalSign, ViewPager2 vp2) {
    // The subclass passes 0 for _localFieldCount, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.civAvatar = civAvatar;
    this.ivAddLike = ivAddLike;
    this.ivEdit = ivEdit;
    this.line = line;
    this.llRelate = llRelate;
    this.slSendMsg = slSendMsg;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvFansCount = tvFansCount;
    this.tvFansTip = tvFansTip;
    this.tvFavCount = tvFavCount;
    this.tvFavTip = tvFavTip;
    this.tvFocusCount = tvFocusCount;
    this.tvFocusTip = tvFocusTip;
    this.tvFollow = tvFollow;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvPersonalSign = tvPersonalSign;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. parent supplies the root's layout parameters, and attachToParent
    // decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for its root together.
    return ViewDataBinding.<ActivityPersonHomePageBinding>inflateInternal(inflater, R.layout.activity_person_home_page, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container;
    // the caller places it later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonHomePageBinding>inflateInternal(inflater, R.layout.activity_person_home_page, null, false, component);
  }

  @NonNull
  public static ActivityPersonHomePageBinding bind(@NonNull View view) {
    // Wraps an already inflated tree. The view must be the root of activity_person_home_page,
    // since the lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type; the object actually built is the subclass made for this
    // layout.
    return (ActivityPersonHomePageBinding)bind(component, view, R.layout.activity_person_home_page);
  }
}
