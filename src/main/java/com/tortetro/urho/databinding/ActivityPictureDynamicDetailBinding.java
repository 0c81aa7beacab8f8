/*
 * Exposes the twenty views of the activity_picture_dynamic_detail layout as public final fields,
 * together with a bindable PictureDynamicViewModel. Static factories either inflate the layout or
 * attach to an existing view of it. Overloads without a component argument forward to their
 * component-taking twins with DataBindingUtil.getDefaultComponent(), and those call
 * inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass feeds all views
 * through the protected constructor and implements setVm, which writes the mVm field that getVm
 * reads.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView;

import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel;
import com.tortetro.service.widget.CircleIndicatorView;
import com.tortetro.service.widget.DrawableTextView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomRecyclerView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;
import com.youth.banner.Banner;

public abstract class ActivityPictureDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CircleIndicatorView indicatorView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Kept as a plain View, so only base View methods are reachable through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CustomRecyclerView rvCommentList;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final DrawableTextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final DrawableTextView tvFav;

  @NonNull
  public final CornerTextView tvFollow;

  @NonNull
  public final DrawableTextView tvLike;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CornerTextView tvToComment;

  @Bindable
  protected PictureDynamicViewModel mVm;

  /**
   * Argument order must match the casts in the subclass's private constructor: swapping two views
   * of the same type, such as two TextViews, still compiles but wires each field to the wrong
   * view.
   */
  protected ActivityPictureDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout clContainer,
      CircleIndicatorView indicatorView, CircleImageView ivAvatar, View line,
      LinearLayout llBottom, CustomRecyclerView rvCommentList, CustomTitleBarView titleBar,
      DrawableTextView tvComment, TextView tvCommentCount, TextView tvDesc, DrawableTextView tvFav,
      CornerTextView tvFollow, DrawableTextView tvLike, TextView tvMusicName, TextView tvName,
      TextView tvPlay, TextView tvTime, TextView tvTitle, CornerTextView tvToComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clContainer = clContainer;
    this.indicatorView = indicatorView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llBottom = llBottom;
    this.rvCommentList = rvCommentList;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvFav = tvFav;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvMusicName = tvMusicName;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToComment = tvToComment;
  }

  /**
   * Accepts null; the subclass stores the value as given.
   */
  public abstract void setVm(@Nullable PictureDynamicViewModel vm);

  @Nullable
  public PictureDynamicViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityPictureDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // also added to it.
    return ViewDataBinding.<ActivityPictureDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_picture_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree, for a caller that adds it to a parent later.
    return ViewDataBinding.<ActivityPictureDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_picture_dynamic_detail, null, false, component);
  }

  public static ActivityPictureDynamicDetailBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDynamicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_picture_dynamic_detail.
    return (ActivityPictureDynamicDetailBinding)bind(component, view, R.layout.activity_picture_dynamic_detail);
  }
}
