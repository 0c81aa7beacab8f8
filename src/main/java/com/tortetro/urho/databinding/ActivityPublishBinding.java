/*
 * Wraps the views of the activity_publish layout in typed final fields and provides static inflate
 * and bind factories. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_publish, and the bind overloads reach ViewDataBinding.bind. The short forms
 * supply DataBindingUtil.getDefaultComponent(). A concrete subclass fills the eight fields through
 * the protected constructor.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetro.service.widget.AutoKeyboardConstraintLayout;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  /**
   * An AutoKeyboardConstraintLayout, which the concrete binding fills from slot 0, the layout's
   * root.
   */
  @NonNull
  public final AutoKeyboardConstraintLayout clContainer;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivImageSelect;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * A CornerTextView, so that widget's own API is available without casting.
   */
  @NonNull
  public final CornerTextView tvPublish;

  /**
   * Hands the component, root and field count to ViewDataBinding, then stores the views. The two
   * EditText parameters share a type, so passing them swapped would compile and mix up title and
   * content.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoKeyboardConstraintLayout clContainer, EditText etContent, EditText etTitle,
      ImageView ivImageSelect, View line, NestedScrollView scrollView, CustomTitleBarView titleBar,
      CornerTextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivImageSelect = ivImageSelect;
    this.line = line;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the tree is left detached.
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_publish.
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
