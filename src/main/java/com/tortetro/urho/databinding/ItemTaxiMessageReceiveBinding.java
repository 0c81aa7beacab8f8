/*
 * Exposes the tvMessage TextView of the item_taxi_message_receive layout and creates its binding.
 * The inflate overloads pass R.layout.item_taxi_message_receive to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass finds the
 * TextView and passes it to the protected constructor.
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

public abstract class ItemTaxiMessageReceiveBinding extends ViewDataBinding {
  /**
   * The field is set once in the constructor and never changes afterward.
   */
  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the subclass passes
   * 0.
   */
  protected ItemTaxiMessageReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemTaxiMessageReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaxiMessageReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaxiMessageReceiveBinding>inflateInternal(inflater, R.layout.item_taxi_message_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaxiMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaxiMessageReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned view.
    return ViewDataBinding.<ItemTaxiMessageReceiveBinding>inflateInternal(inflater, R.layout.item_taxi_message_receive, null, false, component);
  }

  public static ItemTaxiMessageReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaxiMessageReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view that already holds this layout's tree; the cast matches the binding the library
    // creates for this layout id.
    return (ItemTaxiMessageReceiveBinding)bind(component, view, R.layout.item_taxi_message_receive);
  }
}
