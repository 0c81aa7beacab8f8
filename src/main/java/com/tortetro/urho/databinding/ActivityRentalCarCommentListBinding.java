/*
 * Gives typed access to the three id-bearing views of the activity_rental_car_comment_list layout:
 * a RecyclerView, a CustomTitleBarView and a TextView. A caller gets an instance in one of two
 * ways: inflating the layout through one of the static inflate overloads, or wrapping an already
 * inflated hierarchy with bind. Both paths go through the androidx ViewDataBinding helpers, keyed
 * by the layout's resource id. The view fields are final and set once, in the constructor that the
 * Impl subclass calls with the views it has found in the tree.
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

public abstract class ActivityRentalCarCommentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentList;

  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView titleBar;

  @NonNull
  public final android.widget.TextView tvAllCommentCount;

  protected ActivityRentalCarCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCommentList, com.tortetro.service.widget.view.CustomTitleBarView titleBar, android.widget.TextView tvAllCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentList = rvCommentList;
    this.titleBar = titleBar;
    this.tvAllCommentCount = tvAllCommentCount;
  }

  /**
   * Passes on the default component registered with DataBindingUtil, which is null unless the app
   * has set one.
   */
  @NonNull
  public static ActivityRentalCarCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentalCarCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentalCarCommentListBinding>inflateInternal(inflater, R.layout.activity_rental_car_comment_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached and the caller must add getRoot()
   * itself.
   */
  @NonNull
  public static ActivityRentalCarCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentalCarCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentalCarCommentListBinding>inflateInternal(inflater, R.layout.activity_rental_car_comment_list, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new hierarchy.
   */
  public static ActivityRentalCarCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalCarCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRentalCarCommentListBinding)bind(component, view, R.layout.activity_rental_car_comment_list);
  }
}
