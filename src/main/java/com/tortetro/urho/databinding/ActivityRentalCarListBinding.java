/*
 * Holds the five views of activity_rental_car_list, a title bar, title and location text, a
 * refresh layout and a recycler list, as public final fields. Static factories either inflate that
 * layout or wrap an existing view of it, all reaching ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import cn.dorsavex.platform.library.widget.textview.DrawableTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortetro.service.widget.view.CustomRecyclerView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityRentalCarListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final DrawableTextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in exactly this order; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityRentalCarListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView rvList, SmartRefreshLayout smartRefresh,
      CustomTitleBarView titleBar, DrawableTextView tvLocation, TextView tvTitle) {
    // The base class keeps the root and component; the assignments below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the views join root; otherwise root only supplies layout parameters.
   */
  public static ActivityRentalCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentalCarListBinding>inflateInternal(inflater, R.layout.activity_rental_car_list, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, going through the two-argument overload.
   */
  public static ActivityRentalCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a root with no parent.
    return ViewDataBinding.<ActivityRentalCarListBinding>inflateInternal(inflater, R.layout.activity_rental_car_list, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one.
   */
  public static ActivityRentalCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_rental_car_list, whose layout id the base
    // bind call uses.
    return (ActivityRentalCarListBinding)bind(component, view, R.layout.activity_rental_car_list);
  }
}
