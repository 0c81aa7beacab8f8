/*
 * Holds typed references to the fifteen views of the fragment_video_dynamic_detail layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin hands the layout id to the library. The fields are
 * final and set once by the subclass constructor, so they are ready as soon as a factory returns.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.DrawableTextView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomGsyVideo;
import com.tortetro.service.widget.view.StatusBarView;
import com.tortetro.urho.R;

public abstract class FragmentVideoDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CustomGsyVideo gsyVideo;

  @NonNull
  public final ImageView ivAddLike;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShadowLayout slAvatar;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final DrawableTextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableTextView tvLikeCount;

  @NonNull
  public final TextView tvLink;

  /**
   * The three count fields use the imported DrawableTextView, but tvMusic is declared with the
   * other library's DrawableTextView class, so the two are not interchangeable as types.
   */
  @NonNull
  public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvMusic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CornerTextView tvToComment;

  @NonNull
  public final DrawableTextView tvTransferCount;

  /**
   * Parameters come in alphabetical order of field name rather than layout order. _localFieldCount
   * goes to the base class, which uses it to size its table of observed fields.
   */
  protected FragmentVideoDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, CustomGsyVideo gsyVideo,
      ImageView ivAddLike, LinearLayout llBottom, ShadowLayout slAvatar, StatusBarView statusBar,
      DrawableTextView tvCommentCount, TextView tvContent, DrawableTextView tvLikeCount,
      TextView tvLink, cn.dorsavex.platform.library.widget.textview.DrawableTextView tvMusic,
      TextView tvTime, TextView tvTitle,
      CornerTextView tvToComment, DrawableTextView tvTransferCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.gsyVideo = gsyVideo;
    this.ivAddLike = ivAddLike;
    this.llBottom = llBottom;
    this.slAvatar = slAvatar;
    this.statusBar = statusBar;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvLink = tvLink;
    this.tvMusic = tvMusic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToComment = tvToComment;
    this.tvTransferCount = tvTransferCount;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root (if given) only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentVideoDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed unchanged to inflateInternal together with the layout
   * id; the result comes back typed as this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_video_dynamic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentVideoDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_video_dynamic_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_video_dynamic_detail, because the
   * library resolves the binding from the view and that layout id.
   */
  public static FragmentVideoDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDynamicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoDynamicDetailBinding)bind(component, view, R.layout.fragment_video_dynamic_detail);
  }
}
