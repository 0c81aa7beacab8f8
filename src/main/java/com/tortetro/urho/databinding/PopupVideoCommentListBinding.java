/*
 * Declares the binding for the video comment list popup, exposing title, close and comment text
 * views and the list's RecyclerView, plus static factories for popup_video_comment_list. The
 * component-free overloads forward with DataBindingUtil's default component. Each factory finishes
 * in ViewDataBinding.inflateInternal or bind, where the subclass supplies the four views.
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

public abstract class PopupVideoCommentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * All four views arrive already cast by the subclass, in field-name order.
   */
  protected PopupVideoCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivClose, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvComment, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupVideoCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVideoCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupVideoCommentListBinding>inflateInternal(inflater, R.layout.popup_video_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupVideoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVideoCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<PopupVideoCommentListBinding>inflateInternal(inflater, R.layout.popup_video_comment_list, null, false, component);
  }

  public static PopupVideoCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupVideoCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from popup_video_comment_list for the cast to hold.
    return (PopupVideoCommentListBinding)bind(component, view, R.layout.popup_video_comment_list);
  }
}
