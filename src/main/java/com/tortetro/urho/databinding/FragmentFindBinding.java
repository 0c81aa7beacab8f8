/*
 * Exposes the views of the fragment_find layout as public final fields. These are a TabLayout, a
 * ViewPager, an ivAdd TextView and an upload-progress group made of a ConstraintLayout, a
 * ProgressBar and a TextView. The static inflate methods create the layout and bind wraps an
 * existing root. Either way a subclass supplies the views to the protected constructor in
 * alphabetical order.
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

public abstract class FragmentFindBinding extends ViewDataBinding {
  /**
   * clUploadProgress is the ConstraintLayout that holds progress and tvProgress in the layout's
   * slot order; toggling its visibility therefore affects both.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUploadProgress;

  /**
   * ivAdd is declared as TextView, so only TextView methods are reachable on it.
   */
  @NonNull
  public final android.widget.TextView ivAdd;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * tabLayout and viewPager are separate fields; nothing in this class links the tabs to the
   * pager, so the caller must set that up.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clUploadProgress, android.widget.TextView ivAdd, android.widget.ProgressBar progress, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvProgress, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUploadProgress = clUploadProgress;
    this.ivAdd = ivAdd;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.tvProgress = tvProgress;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_find layout id selects both the view tree and the binding subclass the library
    // returns.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, a fragment can return the root from its
    // view-creation callback and let the framework attach it.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_find for the library to resolve this binding type and
    // for the cast to hold.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
