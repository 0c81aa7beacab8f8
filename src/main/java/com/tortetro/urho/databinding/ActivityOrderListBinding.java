/*
 * Typed access to the order list layout, R.layout.activity_order_list: a RecyclerView, a title bar
 * and an OrderListViewModel variable named vm. The static inflate and bind methods produce the
 * concrete subclass for that layout. The subclass fills the two view fields through the
 * constructor and implements setVm, and getVm reads back the protected mVm that setVm writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrera.puluoyun.wuerhe.order.vm.OrderListViewModel;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * Written only by the subclass's setVm; it is null until a view model is set.
   */
  @Bindable
  protected OrderListViewModel mVm;

  /**
   * The parameters follow the field order, rvOrderList before titleBar, whichever slots the
   * subclass reads them from.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderList, CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderList = rvOrderList;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the concrete binding decides how the value is stored. A null view model is
   * accepted.
   */
  public abstract void setVm(@Nullable OrderListViewModel vm);

  @Nullable
  public OrderListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. parent supplies the root's layout parameters, and attachToParent
    // decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_order_list for the lookup to yield this type.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
