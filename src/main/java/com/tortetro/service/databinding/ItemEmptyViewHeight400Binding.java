/*
 * Gives typed access to the two views of the item_empty_view_height_400 layout, an ImageView and a
 * CornerTextView. The static inflate and bind methods create a binding or attach one to an
 * existing view through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component, and the deprecated overloads take the component as an argument.
 */
package com.tortetro.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.tortetro.service.widget.view.CornerTextView;

import com.tortetro.service.R;

/**
 * Typed view references for the item_empty_view_height_400 layout: the empty state of a list, 400dp high.
 */
public abstract class ItemEmptyViewHeight400Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final CornerTextView tvEmpty;

  protected ItemEmptyViewHeight400Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, CornerTextView tvEmpty) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ItemEmptyViewHeight400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path inflates the same layout resource as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyViewHeight400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_empty_view_height_400 into root, attached only when
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<ItemEmptyViewHeight400Binding>inflateInternal(inflater, R.layout.item_empty_view_height_400, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyViewHeight400Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyViewHeight400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ItemEmptyViewHeight400Binding>inflateInternal(inflater, R.layout.item_empty_view_height_400, null, false, component);
  }

  public static ItemEmptyViewHeight400Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_empty_view_height_400 layout.
   */
  @Deprecated
  public static ItemEmptyViewHeight400Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyViewHeight400Binding)bind(component, view, R.layout.item_empty_view_height_400);
  }
}
