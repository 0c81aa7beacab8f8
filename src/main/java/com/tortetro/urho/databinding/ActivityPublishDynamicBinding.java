/*
 * Base binding for the activity_publish_dynamic layout: it exposes thirteen views as final fields,
 * including the title and content EditTexts, two RecyclerViews, the add-topic ConstraintLayout and
 * several TextViews, all assigned once by the constructor. Static inflate overloads reach
 * inflateInternal with this layout id, and the bind overloads cast what ViewDataBinding.bind
 * returns. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddTopic;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.TextView ivSaveDraft;

  /**
   * Unlike most layouts' roots here, this LinearLayout has its own id and comes from its own slot
   * in the subclass's array.
   */
  @NonNull
  public final android.widget.LinearLayout llTop;

  /**
   * Two RecyclerViews share this type, so mixing up rvList and rvTopicList in the constructor call
   * would still compile.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopicList;

  @NonNull
  public final com.tortetro.service.widget.view.CustomTitleBarView titleBar;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvHuati;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvTopic;

  /**
   * The thirteen view parameters run in field-name order, from clAddTopic to tvTopic. Several
   * share the types EditText, TextView or RecyclerView, so the compiler cannot catch two of them
   * being swapped.
   */
  protected ActivityPublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAddTopic, android.widget.EditText etContent, android.widget.EditText etTitle, android.widget.TextView ivSaveDraft, android.widget.LinearLayout llTop, androidx.recyclerview.widget.RecyclerView rvList, androidx.recyclerview.widget.RecyclerView rvTopicList, com.tortetro.service.widget.view.CustomTitleBarView titleBar, android.widget.TextView tvAdd, android.widget.TextView tvHuati, android.widget.TextView tvLocation, android.widget.TextView tvPublish, android.widget.TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddTopic = clAddTopic;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivSaveDraft = ivSaveDraft;
    this.llTop = llTop;
    this.rvList = rvList;
    this.rvTopicList = rvTopicList;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvHuati = tvHuati;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree is returned without a
    // parent.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, null, false, component);
  }

  public static ActivityPublishDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of the activity_publish_dynamic layout.
    return (ActivityPublishDynamicBinding)bind(component, view, R.layout.activity_publish_dynamic);
  }
}
