/*
 * Holds typed references to the sixteen views of fragment_video_dynamic_detail_v2, with the same
 * inflate and bind factories as the first detail binding, each resolving through the library with
 * this layout id. Two things differ from that binding: llBottom is a RelativeLayout, and there is
 * an extra tvPlayNum field. Overloads without a component fetch the default component and forward
 * to their deprecated twins. The fields are final, and the subclass constructor sets them once.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView;
import cn.dorsavex.platform.library.widget.textview.DrawableTextView;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomGsyVideo;
import com.tortetro.service.widget.view.StatusBarView;
import com.tortetro.urho.R;

public abstract class FragmentVideoDynamicDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CustomGsyVideo gsyVideo;

  @NonNull
  public final ImageView ivAddLike;

  /**
   * Code written against the first detail binding's llBottom as a LinearLayout needs
   * RelativeLayout here instead.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ShadowLayout slAvatar;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Here the short name DrawableTextView means the cn.dorsavex class. tvLikeCount and tvPlayNum use
   * the com.tortetro.service class by full name, which is the reverse of the other detail binding.
   */
  @NonNull
  public final DrawableTextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final com.tortetro.service.widget.DrawableTextView tvLikeCount;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final DrawableTextView tvMusic;

  /**
   * Only this binding has tvPlayNum; it shares its fully named DrawableTextView type with
   * tvLikeCount.
   */
  @NonNull
  public final com.tortetro.service.widget.DrawableTextView tvPlayNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CornerTextView tvToComment;

  @NonNull
  public final DrawableTextView tvTransferCount;

  /**
   * Parameters follow alphabetical field order, with tvPlayNum between tvMusic and tvTime. The
   * subclass passes slots in exactly this order, so adding a field means changing both signatures
   * in step.
   */
  protected FragmentVideoDynamicDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, CustomGsyVideo gsyVideo,
      ImageView ivAddLike, RelativeLayout llBottom, ShadowLayout slAvatar, StatusBarView statusBar,
      DrawableTextView tvCommentCount, TextView tvContent,
      com.tortetro.service.widget.DrawableTextView tvLikeCount, TextView tvLink,
      DrawableTextView tvMusic, com.tortetro.service.widget.DrawableTextView tvPlayNum, TextView tvTime,
      TextView tvTitle, CornerTextView tvToComment, DrawableTextView tvTransferCount) {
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
    this.tvPlayNum = tvPlayNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToComment = tvToComment;
    this.tvTransferCount = tvTransferCount;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root, when not null, only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentVideoDynamicDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDynamicDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is handed unchanged to inflateInternal with the v2 layout id.
    return ViewDataBinding.<FragmentVideoDynamicDetailV2Binding>inflateInternal(inflater, R.layout.fragment_video_dynamic_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDynamicDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so layout parameters on the XML root are not resolved against a
    // container until the caller adds the view to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDynamicDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDynamicDetailV2Binding>inflateInternal(inflater, R.layout.fragment_video_dynamic_detail_v2, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_video_dynamic_detail_v2, since the
   * library matches the view against that layout id.
   */
  public static FragmentVideoDynamicDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDynamicDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding built for this layout id.
    return (FragmentVideoDynamicDetailV2Binding)bind(component, view, R.layout.fragment_video_dynamic_detail_v2);
  }
}
