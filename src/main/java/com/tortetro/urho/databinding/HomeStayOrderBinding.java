/*
 * Gives typed access to the fifteen named views of the home_stay_order layout, each held in a
 * final field set once by the constructor. They include a CheckBox, an ImageView, a plain View
 * named line, a LinearLayout, a RoundAngleImageView, a ShadowLayout, a CustomTitleBarView, six
 * TextViews and two CornerTextViews. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.home_stay_order. The bind overloads end in ViewDataBinding.bind with that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract; callers get an instance from the inflate or bind factories below, typed as this class.
 */
public abstract class HomeStayOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * Typed only as View, so calls specific to a View subclass need a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llPersonContainer;

  @NonNull
  public final cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView raivHomeImg;

  @NonNull
  public final com.lihang.ShadowLayout slEnterPerson;

  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView titleBar;

  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvAdd;

  @NonNull
  public final android.widget.TextView tvEnterDate;

  @NonNull
  public final android.widget.TextView tvEnterTime;

  @NonNull
  public final android.widget.TextView tvHomeInfo;

  @NonNull
  public final android.widget.TextView tvHomeName;

  @NonNull
  public final android.widget.TextView tvLeaveDate;

  @NonNull
  public final android.widget.TextView tvLeaveTime;

  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvPay;

  /**
   * Views arrive sorted by name, in field order. The six TextViews share one type and the two
   * CornerTextViews share another, so swapping two of them would compile but bind the wrong view.
   */
  protected HomeStayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.ImageView ivArrow, android.view.View line, android.widget.LinearLayout llPersonContainer, cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView raivHomeImg, com.lihang.ShadowLayout slEnterPerson, com.tortetro.service.widget.view.CustomTitleBarView titleBar, com.tortetro.service.widget.view.CornerTextView tvAdd, android.widget.TextView tvEnterDate, android.widget.TextView tvEnterTime, android.widget.TextView tvHomeInfo, android.widget.TextView tvHomeName, android.widget.TextView tvLeaveDate, android.widget.TextView tvLeaveTime, com.tortetro.service.widget.view.CornerTextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivArrow = ivArrow;
    this.line = line;
    this.llPersonContainer = llPersonContainer;
    this.raivHomeImg = raivHomeImg;
    this.slEnterPerson = slEnterPerson;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvEnterDate = tvEnterDate;
    this.tvEnterTime = tvEnterTime;
    this.tvHomeInfo = tvHomeInfo;
    this.tvHomeName = tvHomeName;
    this.tvLeaveDate = tvLeaveDate;
    this.tvLeaveTime = tvLeaveTime;
    this.tvPay = tvPay;
  }

  @NonNull
  public static HomeStayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, which may be null, only supplies layout params.
    return ViewDataBinding.<HomeStayOrderBinding>inflateInternal(inflater, R.layout.home_stay_order, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back detached with no parent layout params applied.
    return ViewDataBinding.<HomeStayOrderBinding>inflateInternal(inflater, R.layout.home_stay_order, null, false, component);
  }

  public static HomeStayOrderBinding bind(@NonNull View view) {
    // Wraps a home_stay_order tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_stay_order layout.
    return (HomeStayOrderBinding)bind(component, view, R.layout.home_stay_order);
  }
}
