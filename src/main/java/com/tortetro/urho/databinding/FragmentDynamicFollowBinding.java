/*
 * Exposes the two views of the followed-dynamics fragment layout: a RecyclerView and the
 * SmartRefreshLayout around it. The inflate overloads inflate R.layout.fragment_dynamic_follow,
 * and the bind overloads wrap a view already built from it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortetro.urho.R;

public abstract class FragmentDynamicFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Stores both references once; the fields are final and are never reassigned.
   */
  protected FragmentDynamicFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDynamic, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDynamic = rvDynamic;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentDynamicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDynamicFollowBinding>inflateInternal(inflater, R.layout.fragment_dynamic_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragmentDynamicFollowBinding>inflateInternal(inflater, R.layout.fragment_dynamic_follow, null, false, component);
  }

  @NonNull
  public static FragmentDynamicFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is R.layout.fragment_dynamic_follow.
    return (FragmentDynamicFollowBinding)bind(component, view, R.layout.fragment_dynamic_follow);
  }
}
