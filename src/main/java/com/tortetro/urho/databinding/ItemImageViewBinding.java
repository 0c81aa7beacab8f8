/*
 * Exposes the single ImageView of the item_image_view layout and creates its binding. The inflate
 * overloads pass R.layout.item_image_view to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. The forms without a component pass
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

public abstract class ItemImageViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCarDetail;

  /**
   * Only ivCarDetail is stored here; the root view goes to the base class through _root.
   */
  protected ItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCarDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarDetail = ivCarDetail;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the new view to root; passing false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageViewBinding>inflateInternal(inflater, R.layout.item_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemImageViewBinding>inflateInternal(inflater, R.layout.item_image_view, null, false, component);
  }

  public static ItemImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from this layout; the library builds the binding over it and the
    // result is cast to this type.
    return (ItemImageViewBinding)bind(component, view, R.layout.item_image_view);
  }
}
