/*
 * Gives typed access to the two id-bearing views of the activity_ticket_list layout: a
 * RecyclerView and a CustomTitleBarView. A binding is obtained either by inflating the layout
 * through the inflate overloads or by wrapping an existing hierarchy with bind; both are keyed by
 * the layout's resource id. The final fields are filled once by the constructor, with the views
 * supplied by the subclass.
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

public abstract class ActivityTicketListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTicketList;

  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView titleBar;

  protected ActivityTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTicketList, com.tortetro.service.widget.view.CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTicketList = rvTicketList;
    this.titleBar = titleBar;
  }

  /**
   * Uses the DataBindingUtil default component. attachToRoot decides whether the new root is added
   * to the given parent right away or left for the caller to add.
   */
  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached for the caller to place, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, null, false, component);
  }

  /**
   * Wraps an existing ticket list view instead of inflating a new hierarchy.
   */
  public static ActivityTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketListBinding)bind(component, view, R.layout.activity_ticket_list);
  }
}
