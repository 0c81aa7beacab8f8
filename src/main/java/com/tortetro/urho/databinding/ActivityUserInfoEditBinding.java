/*
 * Typed access to the activity_user_info_edit layout, through ten non-null view fields: an avatar,
 * a camera ShadowLayout, a title bar, a confirm button and six XItem rows. A concrete subclass
 * fills the fields once through the protected constructor. The static inflate and bind overloads
 * without a component argument forward to deprecated counterparts using DataBindingUtil's default
 * component, and those counterparts use this layout's resource id.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.widget.itemview.XItem;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.CircleImageView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ShadowLayout slCamera;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final CornerTextView tvConfirm;

  @NonNull
  public final XItem xItemArea;

  @NonNull
  public final XItem xItemDate;

  @NonNull
  public final XItem xItemName;

  @NonNull
  public final XItem xItemProfile;

  @NonNull
  public final XItem xItemSex;

  @NonNull
  public final XItem xItemWork;

  /**
   * Parameters run in alphabetical field order. Subclasses must match it exactly, because the six
   * XItem rows share a type and would swap silently if misordered.
   */
  protected ActivityUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, ShadowLayout slCamera, CustomTitleBarView titleBar,
      CornerTextView tvConfirm, XItem xItemArea, XItem xItemDate, XItem xItemName,
      XItem xItemProfile, XItem xItemSex, XItem xItemWork) {
    // ViewDataBinding receives the local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.slCamera = slCamera;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.xItemArea = xItemArea;
    this.xItemDate = xItemDate;
    this.xItemName = xItemName;
    this.xItemProfile = xItemProfile;
    this.xItemSex = xItemSex;
    this.xItemWork = xItemWork;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the (inflater, Object) overload, so the result is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new tree is added to root. Otherwise
    // root only resolves the root element's layout parameters.
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are not applied until the view
    // joins a container.
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, null, false, component);
  }

  public static ActivityUserInfoEditBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_user_info_edit; it adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from R.layout.activity_user_info_edit, the id
    // given to the base class for choosing the binding.
    return (ActivityUserInfoEditBinding)bind(component, view, R.layout.activity_user_info_edit);
  }
}
