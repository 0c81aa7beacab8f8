/*
 * Base binding for the activity_publish_preview layout: it holds the layout's ViewPager and
 * provides static factories. Each inflate overload reaches inflateInternal with this layout id.
 * Each bind overload casts what ViewDataBinding.bind returns. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPublishPreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * The ViewPager arrives already cast by the subclass from slot 1 of its mapped array.
   */
  protected ActivityPublishPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, with attachToRoot true, is also the parent of the inflated
    // tree.
    return ViewDataBinding.<ActivityPublishPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false attachToRoot, the caller gets a detached tree.
    return ViewDataBinding.<ActivityPublishPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_preview, null, false, component);
  }

  public static ActivityPublishPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the activity_publish_preview layout.
    return (ActivityPublishPreviewBinding)bind(component, view, R.layout.activity_publish_preview);
  }
}
