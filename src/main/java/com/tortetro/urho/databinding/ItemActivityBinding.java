/*
 * Gives typed access to the item_activity layout's five named views: a CircleImageView, a
 * DrawableTextView and three TextViews, each stored once as a final field. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.item_activity. The bind overloads end in
 * ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemActivityBinding extends ViewDataBinding {
  @NonNull
  public final cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView civAvatar;

  @NonNull
  public final android.widget.TextView tvActivityName;

  @NonNull
  public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvCommentNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Views arrive sorted by name, in field order; tvActivityName, tvName and tvTime share one type,
   * so their order must be kept exactly.
   */
  protected ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView civAvatar, android.widget.TextView tvActivityName, cn.dorsavex.platform.library.widget.textview.DrawableTextView tvCommentNum, android.widget.TextView tvName, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.tvActivityName = tvActivityName;
    this.tvCommentNum = tvCommentNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the item gets the parent's layout params but is not
    // added, so the caller decides where to place it.
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item's layout_ attributes are not applied until it is added to a
    // parent.
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, null, false, component);
  }

  public static ItemActivityBinding bind(@NonNull View view) {
    // Wraps an item_activity tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_activity layout.
    return (ItemActivityBinding)bind(component, view, R.layout.item_activity);
  }
}
