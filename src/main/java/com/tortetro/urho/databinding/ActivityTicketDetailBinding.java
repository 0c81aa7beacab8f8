/*
 * Provides typed references to the twenty-three id-bearing views of the activity_ticket_detail
 * layout. They include a banner, a radio group with four radio buttons, a RecyclerView, status and
 * title bars, two CornerTextView views and a set of text views such as name, location, opening
 * time, score and status. Instances come from the inflate overloads, which inflate the layout by
 * resource id, or from bind, which wraps an existing hierarchy. Each field is final and set once
 * in the constructor, whose parameters the concrete subclass fills with the views it has found.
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

public abstract class ActivityTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * Declared as a plain View, so only base View operations such as changing visibility are
   * available without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llName;

  @NonNull
  public final android.widget.RadioButton radioFour;

  /**
   * The group and the four buttons are separate references, and the binding sets no listener or
   * checked state on any of them.
   */
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton radioOne;

  @NonNull
  public final android.widget.RadioButton radioThree;

  @NonNull
  public final android.widget.RadioButton radioTwo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.lihang.ShadowLayout slName;

  @NonNull
  public final com.tortetro.service.widget.view.StatusBarView statusBar;

  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView titleBar;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvLevel;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvLocationDetail;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvNum;

  @NonNull
  public final android.widget.TextView tvOpenTime;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvWay;

  @NonNull
  public final android.widget.TextView tvWayEndTime;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass the views in exactly this
   * sequence. Swapping two views of the same type, such as radioOne and radioTwo, would compile
   * but bind the wrong buttons.
   */
  protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, android.view.View line, android.widget.LinearLayout llName, android.widget.RadioButton radioFour, android.widget.RadioGroup radioGroup, android.widget.RadioButton radioOne, android.widget.RadioButton radioThree, android.widget.RadioButton radioTwo, androidx.recyclerview.widget.RecyclerView rvList, com.lihang.ShadowLayout slName, com.tortetro.service.widget.view.StatusBarView statusBar, com.tortetro.service.widget.view.CustomTitleBarView titleBar, android.widget.TextView tvInfo, com.tortetro.service.widget.view.CornerTextView tvLevel, android.widget.TextView tvLocation, android.widget.TextView tvLocationDetail, android.widget.TextView tvName, com.tortetro.service.widget.view.CornerTextView tvNum, android.widget.TextView tvOpenTime, android.widget.TextView tvScore, android.widget.TextView tvStatus, android.widget.TextView tvWay, android.widget.TextView tvWayEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.line = line;
    this.llName = llName;
    this.radioFour = radioFour;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.rvList = rvList;
    this.slName = slName;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvLocationDetail = tvLocationDetail;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOpenTime = tvOpenTime;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvWay = tvWay;
    this.tvWayEndTime = tvWayEndTime;
  }

  /**
   * Routes through the four-argument overload with the DataBindingUtil default component;
   * attachToRoot decides whether the root joins the parent immediately.
   */
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and with no parent, leaving the caller to install getRoot().
   */
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ticket_detail instead of creating a new hierarchy.
   */
  public static ActivityTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketDetailBinding)bind(component, view, R.layout.activity_ticket_detail);
  }
}
