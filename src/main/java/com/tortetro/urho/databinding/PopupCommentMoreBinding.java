/*
 * Binds the popup_comment_more layout and exposes four TextViews through public final fields:
 * tvCancel, tvComment, tvCopy and tvDelete. Callers get an instance by inflating the layout
 * through an inflate overload or by binding an existing view with bind. Each route reaches a
 * ViewDataBinding helper that builds the concrete subclass registered for this layout id. That
 * subclass resolves the views and calls the protected constructor with them. Overloads that take
 * no component argument supply DataBindingUtil's default component, which may be null.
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

public abstract class PopupCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * The four TextViews arrive in field-name order, not layout order, so a subclass must map its
   * resolved views to these positions carefully.
   */
  protected PopupCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvComment, android.widget.TextView tvCopy, android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies only layout parameters; true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCommentMoreBinding>inflateInternal(inflater, R.layout.popup_comment_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent leaves the root without container layout parameters, and the
    // caller decides where it goes.
    return ViewDataBinding.<PopupCommentMoreBinding>inflateInternal(inflater, R.layout.popup_comment_more, null, false, component);
  }

  public static PopupCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_comment_more, because the layout id decides the binding type
    // the result is cast to.
    return (PopupCommentMoreBinding)bind(component, view, R.layout.popup_comment_more);
  }
}
