/*
 * Gives typed access to the two text views of the popup_delete_tip layout, either by inflating
 * that layout or by binding a tree already inflated from it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach the library's
 * bind with the same id. When the caller gives no component, DataBindingUtil's default one is
 * supplied. The subclass finds the views and passes them to the constructor, which stores them
 * once.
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

public abstract class PopupDeleteTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * Stores the views the subclass located; the local field count is passed through to the library
   * unchanged.
   */
  protected PopupDeleteTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static PopupDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false is accepted and returns the tree detached.
    return ViewDataBinding.<PopupDeleteTipBinding>inflateInternal(inflater, R.layout.popup_delete_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params apply and the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<PopupDeleteTipBinding>inflateInternal(inflater, R.layout.popup_delete_tip, null, false, component);
  }

  public static PopupDeleteTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDeleteTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must be the root of a popup_delete_tip
    // tree.
    return (PopupDeleteTipBinding)bind(component, view, R.layout.popup_delete_tip);
  }
}
