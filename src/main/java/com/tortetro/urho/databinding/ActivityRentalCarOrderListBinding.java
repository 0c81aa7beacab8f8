/*
 * Holds typed references to the three views with ids in the rental car order list layout: a
 * CustomRecyclerView, a SmartRefreshLayout and a CustomTitleBarView. It also offers static ways to
 * get an instance for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_rental_car_order_list, and every bind overload ends in the base bind with
 * that same id. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortetro.service.widget.view.CustomRecyclerView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

/**
 * Abstract, so callers get instances only through inflate or bind, which return the concrete
 * binding built for this layout but typed as this class.
 */
public abstract class ActivityRentalCarOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvRentalCarList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CustomTitleBarView statusBar;

  /**
   * The subclass passes views it has already located, and the base constructor runs first. Because
   * the fields are final, these references stay fixed for the life of the binding.
   */
  protected ActivityRentalCarOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView rvRentalCarList, SmartRefreshLayout smartRefresh,
      CustomTitleBarView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRentalCarList = rvRentalCarList;
    this.smartRefresh = smartRefresh;
    this.statusBar = statusBar;
  }

  @NonNull
  public static ActivityRentalCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached view tree, which the caller must add
    // to a hierarchy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentalCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentalCarOrderListBinding>inflateInternal(inflater, R.layout.activity_rental_car_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentalCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which passes a null parent and attachToRoot false, so the
    // result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentalCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRentalCarOrderListBinding>inflateInternal(inflater, R.layout.activity_rental_car_order_list, null, false, component);
  }

  public static ActivityRentalCarOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build for a view that is already inflated. The result
    // is cast to this type, so the view must come from this layout.
    return (ActivityRentalCarOrderListBinding)bind(component, view, R.layout.activity_rental_car_order_list);
  }
}
