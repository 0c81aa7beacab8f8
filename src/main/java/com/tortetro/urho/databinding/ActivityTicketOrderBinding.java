/*
 * Gives typed access to the activity_ticket_order layout, whose only exposed view is its title
 * bar. Callers either inflate the layout through the static inflate methods or wrap an already
 * inflated root with bind. Either way they get a subclass instance, which passes titleBar to the
 * protected constructor.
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

public abstract class ActivityTicketOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView titleBar;

  /**
   * Stores titleBar once in a final field, so the reference stays fixed for the life of the
   * binding.
   */
  protected ActivityTicketOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortetro.service.widget.view.CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTicketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class the library builds; root and attachToRoot are
    // passed straight to the inflation.
    return ViewDataBinding.<ActivityTicketOrderBinding>inflateInternal(inflater, R.layout.activity_ticket_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root's layout params are not resolved
    // until the caller adds it to a parent.
    return ViewDataBinding.<ActivityTicketOrderBinding>inflateInternal(inflater, R.layout.activity_ticket_order, null, false, component);
  }

  public static ActivityTicketOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_ticket_order, because the library picks the binding by
    // that layout id and the cast narrows its result.
    return (ActivityTicketOrderBinding)bind(component, view, R.layout.activity_ticket_order);
  }
}
