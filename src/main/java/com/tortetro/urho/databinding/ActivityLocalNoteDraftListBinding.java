/*
 * Provides typed inflate and bind entry points for the activity_local_note_draft_list layout and
 * exposes its single RecyclerView. Inflating builds the tree from the layout resource and returns
 * the binding, while bind wraps a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

public abstract class ActivityLocalNoteDraftListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped to slot 1, and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  protected ActivityLocalNoteDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityLocalNoteDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional. With attachToRoot false it only supplies layout parameters, and with true
    // the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalNoteDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalNoteDraftListBinding>inflateInternal(inflater, R.layout.activity_local_note_draft_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalNoteDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalNoteDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalNoteDraftListBinding>inflateInternal(inflater, R.layout.activity_local_note_draft_list, null, false, component);
  }

  /**
   * Binds a tree that was already inflated instead of creating one, using the default component.
   */
  public static ActivityLocalNoteDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalNoteDraftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalNoteDraftListBinding)bind(component, view, R.layout.activity_local_note_draft_list);
  }
}
