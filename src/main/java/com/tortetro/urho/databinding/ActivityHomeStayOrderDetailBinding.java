/*
 * Gives typed entry points for the activity_home_stay_order_detail layout. Inflate overloads build
 * a new view tree and its binding, and bind overloads attach a binding to a tree that already
 * exists. No child views are exposed as fields, so callers reach only the root. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated sibling.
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

public abstract class ActivityHomeStayOrderDetailBinding extends ViewDataBinding {
  /**
   * Takes no view arguments. The subclass passes a local field count of 0.
   */
  protected ActivityHomeStayOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHomeStayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeStayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityHomeStayOrderDetailBinding>inflateInternal(inflater, R.layout.activity_home_stay_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeStayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeStayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeStayOrderDetailBinding>inflateInternal(inflater, R.layout.activity_home_stay_order_detail, null, false, component);
  }

  public static ActivityHomeStayOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeStayOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from this same layout id instead of inflating a new one.
    return (ActivityHomeStayOrderDetailBinding)bind(component, view, R.layout.activity_home_stay_order_detail);
  }
}
