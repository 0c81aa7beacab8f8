/*
 * Holds typed, final references to seven views of popup_return_comment. Among them are a circular
 * avatar image, a comment edit field, an emoji image, a RelativeLayout and a confirm view of a
 * custom type. The static inflate overloads reach inflateInternal, and the bind overloads reach
 * the library's bind, both keyed by R.layout.popup_return_comment. DataBindingUtil's default
 * component is supplied when the caller gives none. A concrete subclass locates the views and
 * passes them to the constructor, which only assigns the fields.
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

public abstract class PopupReturnCommentBinding extends ViewDataBinding {
  /**
   * Typed as a CircleImageView from another package rather than a plain ImageView.
   */
  @NonNull
  public final cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView civAvatar;

  /**
   * The text field in this layout.
   */
  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.ImageView ivEmoji;

  /**
   * Declared as a RelativeLayout despite the prefix, so only RelativeLayout methods are available
   * on it.
   */
  @NonNull
  public final android.widget.RelativeLayout llKeyboard;

  /**
   * Typed as a CornerTextView, so any members beyond TextView's come from that class.
   */
  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Seven view parameters in alphabetical field order; whatever constructs this must pass them in
   * exactly that order, or the views end up in the wrong fields.
   */
  protected PopupReturnCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView civAvatar, android.widget.EditText etComment, android.widget.ImageView ivEmoji, android.widget.RelativeLayout llKeyboard, com.tortetro.service.widget.view.CornerTextView tvConfirm, android.widget.TextView tvName, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.etComment = etComment;
    this.ivEmoji = ivEmoji;
    this.llKeyboard = llKeyboard;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static PopupReturnCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReturnCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates with this layout id; attachToRoot true adds the new tree to root.
    return ViewDataBinding.<PopupReturnCommentBinding>inflateInternal(inflater, R.layout.popup_return_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopupReturnCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReturnCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the returned root unattached and without parent layout params.
    return ViewDataBinding.<PopupReturnCommentBinding>inflateInternal(inflater, R.layout.popup_return_comment, null, false, component);
  }

  public static PopupReturnCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReturnCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must be the root of a
    // popup_return_comment tree.
    return (PopupReturnCommentBinding)bind(component, view, R.layout.popup_return_comment);
  }
}
