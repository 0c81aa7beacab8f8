/*
 * Gives typed access to the fragment_find_child layout, which has a SmartRefreshLayout and a
 * RecyclerView. The static inflate methods create the layout and bind wraps an existing root.
 * Either route returns a subclass that passes both views to the protected constructor, where they
 * are stored in public final fields.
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

public abstract class FragmentFindChildBinding extends ViewDataBinding {
  /**
   * rvFind is the list view; its adapter and layout manager are not set here, so the caller must
   * supply them before items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFind;

  /**
   * smartRefresh is the refresh container; it is not the layout root, which its subclass keeps
   * separately.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;

  /**
   * Parameters are in alphabetical order, matching the fields, and each is assigned once.
   */
  protected FragmentFindChildBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvFind, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFind = rvFind;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentFindChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_find_child fixes which binding class the library returns.
    return ViewDataBinding.<FragmentFindChildBinding>inflateInternal(inflater, R.layout.fragment_find_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller or fragment places the root.
    return ViewDataBinding.<FragmentFindChildBinding>inflateInternal(inflater, R.layout.fragment_find_child, null, false, component);
  }

  public static FragmentFindChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of fragment_find_child resolves to this binding type.
    return (FragmentFindChildBinding)bind(component, view, R.layout.fragment_find_child);
  }
}
