/*
 * Binds the popup_common_tip layout and exposes three TextViews, tvLeft, tvRight and tvTitle, as
 * public final fields. A binding comes from inflating the layout with one of the inflate overloads
 * or from bind on a view already inflated from it. Each factory ends in a ViewDataBinding helper
 * that uses the layout id to build the concrete subclass. That subclass resolves the three views
 * and hands them to the protected constructor. Calls without a component argument use
 * DataBindingUtil's default component.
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

public abstract class PopupCommonTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order is left, right, title, which differs from the layout's order, so a
   * subclass must map its views accordingly.
   */
  protected PopupCommonTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLeft, android.widget.TextView tvRight, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupCommonTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only contributes layout parameters; if true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCommonTipBinding>inflateInternal(inflater, R.layout.popup_common_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned view has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<PopupCommonTipBinding>inflateInternal(inflater, R.layout.popup_common_tip, null, false, component);
  }

  public static PopupCommonTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommonTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_common_tip, since the layout id chooses the binding type the
    // result is cast to.
    return (PopupCommonTipBinding)bind(component, view, R.layout.popup_common_tip);
  }
}
