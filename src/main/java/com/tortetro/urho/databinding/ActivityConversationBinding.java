/*
 * Typed holder for the activity_conversation layout's views: an EditText, an ImageView, a
 * LinearLayout, two RecyclerViews and a CustomTitleBarView. A concrete subclass locates these
 * views and passes them to the protected constructor, which stores each in a final field. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads inflate or bind through ViewDataBinding
 * using R.layout.activity_conversation.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final CustomTitleBarView titleBar;

  /**
   * rvList and rvMessageList share a type, so only their position sets which view lands in which
   * field; the compiler cannot catch a swap.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, ImageView ivKeyboard, LinearLayout llBottom, RecyclerView rvList,
      RecyclerView rvMessageList, CustomTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivKeyboard = ivKeyboard;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.rvMessageList = rvMessageList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves the inflater as the parent for layout params, and the view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from this layout id, so view must
    // be an activity_conversation root.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
