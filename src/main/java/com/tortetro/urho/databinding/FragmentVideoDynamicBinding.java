/*
 * Exposes thirteen views of the fragment_video_dynamic layout as public final fields, which the
 * constructor assigns once. The views are a video view, an avatar inside a ShadowLayout, a status
 * bar, an add-like image and text views for title, content, link, time, music and counts. Static
 * inflate and bind overloads create or recover a binding. Each short overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload that calls
 * ViewDataBinding with R.layout.fragment_video_dynamic.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public abstract class FragmentVideoDynamicBinding extends ViewDataBinding {
    @NonNull
    public final cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView civAvatar;
    @NonNull
    public final com.tortetro.service.widget.view.CustomGsyVideo gsyVideo;
    @NonNull
    public final android.widget.ImageView ivAddLike;
    @NonNull
    public final com.lihang.ShadowLayout slAvatar;
    @NonNull
    public final com.tortetro.service.widget.view.StatusBarView statusBar;
    @NonNull
    public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvCommentCount;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * tvLikeCount uses com.tortetro.service.widget.DrawableTextView. tvCommentCount, tvMusic and
     * tvTransferCount use the cn.dorsavex DrawableTextView, so the two types cannot be swapped.
     */
    @NonNull
    public final com.tortetro.service.widget.DrawableTextView tvLikeCount;
    @NonNull
    public final android.widget.TextView tvLink;
    @NonNull
    public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvMusic;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final cn.dorsavex.platform.library.widget.textview.DrawableTextView tvTransferCount;
    /**
     * Callers must pass views in exactly this order. Several parameters share a type, such as
     * tvContent, tvLink, tvTime and tvTitle, which are all TextView. Swapping two of them would
     * compile but put the wrong view in a field. The local field count goes to ViewDataBinding for
     * its observer table.
     */
    protected FragmentVideoDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView civAvatar
        , com.tortetro.service.widget.view.CustomGsyVideo gsyVideo
        , android.widget.ImageView ivAddLike
        , com.lihang.ShadowLayout slAvatar
        , com.tortetro.service.widget.view.StatusBarView statusBar
        , cn.dorsavex.platform.library.widget.textview.DrawableTextView tvCommentCount
        , android.widget.TextView tvContent
        , com.tortetro.service.widget.DrawableTextView tvLikeCount
        , android.widget.TextView tvLink
        , cn.dorsavex.platform.library.widget.textview.DrawableTextView tvMusic
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , cn.dorsavex.platform.library.widget.textview.DrawableTextView tvTransferCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.gsyVideo = gsyVideo;
        this.ivAddLike = ivAddLike;
        this.slAvatar = slAvatar;
        this.statusBar = statusBar;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvLink = tvLink;
        this.tvMusic = tvMusic;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTransferCount = tvTransferCount;
    }

    @NonNull
    public static FragmentVideoDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_video_dynamic and returns the binding created
        // for the inflated tree.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVideoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the inflated root view has no parent layout params and is
        // not attached.
        return androidx.databinding.ViewDataBinding.<FragmentVideoDynamicBinding>inflateInternal(inflater, R.layout.fragment_video_dynamic, null, false, bindingComponent);
    }

    public static FragmentVideoDynamicBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which can be null when none was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the existing binding for the view, or creates one, against
        // R.layout.fragment_video_dynamic. The cast holds only for views inflated from that
        // layout.
        return (FragmentVideoDynamicBinding)bind(bindingComponent, view, R.layout.fragment_video_dynamic);
    }
}
