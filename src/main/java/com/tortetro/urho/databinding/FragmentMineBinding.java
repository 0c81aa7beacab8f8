/*
 * Gives typed access to the twenty named views of the fragment_mine layout. They mix platform
 * LinearLayouts and TextViews with widgets such as CircleImageView, ShadowLayout,
 * DrawableTextView, CornerTextView, StatusBarView and CustomTitleBarView. A subclass passes the
 * mapped views to the constructor, which stores each in a final field. Callers get an instance
 * from the inflate overloads, which end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_mine, or from the bind overloads, which end in ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Abstract, so callers get an instance only through the inflate or bind factories below, typed as
 * this class.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView civAvatar;

  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView ctvPerson;

  @NonNull
  public final android.widget.LinearLayout llLine;

  @NonNull
  public final android.widget.LinearLayout llMessage;

  @NonNull
  public final android.widget.LinearLayout llMyCarID;

  @NonNull
  public final android.widget.LinearLayout llMyOrder;

  @NonNull
  public final android.widget.LinearLayout llMyPhoto;

  @NonNull
  public final android.widget.LinearLayout llMyTravel;

  @NonNull
  public final com.lihang.ShadowLayout slInfo;

  @NonNull
  public final com.tortetro.service.widget.view.StatusBarView statusBar;

  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView titleBar;

  @NonNull
  public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvChongdian;

  @NonNull
  public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvDynamic;

  @NonNull
  public final android.widget.TextView tvID;

  @NonNull
  public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvJijiu;

  @NonNull
  public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvMyRoom;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvServiceTip;

  @NonNull
  public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvSos;

  @NonNull
  public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvWifi;

  /**
   * The twenty views arrive sorted by name, in the same order as the fields. Six LinearLayouts
   * share one type and six DrawableTextViews share another, so a swapped argument would still
   * compile but point a field at the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView civAvatar, com.tortetro.service.widget.view.CornerTextView ctvPerson, android.widget.LinearLayout llLine, android.widget.LinearLayout llMessage, android.widget.LinearLayout llMyCarID, android.widget.LinearLayout llMyOrder, android.widget.LinearLayout llMyPhoto, android.widget.LinearLayout llMyTravel, com.lihang.ShadowLayout slInfo, com.tortetro.service.widget.view.StatusBarView statusBar, com.tortetro.service.widget.view.CustomTitleBarView titleBar, cn.dorsavex.platform.library.widget.textview.DrawableTextView tvChongdian, cn.dorsavex.platform.library.widget.textview.DrawableTextView tvDynamic, android.widget.TextView tvID, cn.dorsavex.platform.library.widget.textview.DrawableTextView tvJijiu, cn.dorsavex.platform.library.widget.textview.DrawableTextView tvMyRoom, android.widget.TextView tvName, android.widget.TextView tvServiceTip, cn.dorsavex.platform.library.widget.textview.DrawableTextView tvSos, cn.dorsavex.platform.library.widget.textview.DrawableTextView tvWifi) {
    // _localFieldCount is passed up unchanged; it tells the base class how many observable fields
    // it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.ctvPerson = ctvPerson;
    this.llLine = llLine;
    this.llMessage = llMessage;
    this.llMyCarID = llMyCarID;
    this.llMyOrder = llMyOrder;
    this.llMyPhoto = llMyPhoto;
    this.llMyTravel = llMyTravel;
    this.slInfo = slInfo;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvChongdian = tvChongdian;
    this.tvDynamic = tvDynamic;
    this.tvID = tvID;
    this.tvJijiu = tvJijiu;
    this.tvMyRoom = tvMyRoom;
    this.tvName = tvName;
    this.tvServiceTip = tvServiceTip;
    this.tvSos = tvSos;
    this.tvWifi = tvWifi;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, which may be null, only supplies layout params for the
    // inflated fragment_mine tree.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes from the XML get no parent to apply to
    // until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a fragment_mine tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
