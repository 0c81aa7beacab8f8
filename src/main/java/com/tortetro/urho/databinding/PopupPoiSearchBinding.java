/*
 * Gives typed handles to the search field, result list and cancel text of popup_poi_search, and
 * provides ways to build them. A new tree can be inflated through inflateInternal, or an existing
 * one bound through the library's bind, both keyed by R.layout.popup_poi_search. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads that accept one. The constructor stores the three views as final fields, supplied by
 * the concrete subclass.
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

public abstract class PopupPoiSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  /**
   * The RecyclerView itself; its adapter and layout manager are not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Parameters are ordered etSearch, rvList, tvCancel; the subclass reads them from the matching
   * slots.
   */
  protected PopupPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PopupPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards to inflateInternal; attachToRoot true adds the tree to root.
    return ViewDataBinding.<PopupPoiSearchBinding>inflateInternal(inflater, R.layout.popup_poi_search, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the returned root.
    return ViewDataBinding.<PopupPoiSearchBinding>inflateInternal(inflater, R.layout.popup_poi_search, null, false, component);
  }

  public static PopupPoiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPoiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, which holds only for views inflated from popup_poi_search.
    return (PopupPoiSearchBinding)bind(component, view, R.layout.popup_poi_search);
  }
}
