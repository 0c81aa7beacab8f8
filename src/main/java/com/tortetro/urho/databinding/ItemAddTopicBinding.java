/*
 * Exposes the two TextViews of item_add_topic, tvAdd and tvTopic, along with static factories that
 * inflate that layout or bind a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated twins that pass the layout id to
 * the library.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public abstract class ItemAddTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTopic;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields.
   */
  protected ItemAddTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ItemAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed unchanged with the layout id.
    return ViewDataBinding.<ItemAddTopicBinding>inflateInternal(inflater, R.layout.item_add_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddTopicBinding>inflateInternal(inflater, R.layout.item_add_topic, null, false, component);
  }

  public static ItemAddTopicBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_add_topic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddTopicBinding)bind(component, view, R.layout.item_add_topic);
  }
}
