/*
 * Gives typed access to the single image view of the emotion item layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_emotion_image_view. Each bind
 * overload ends in ViewDataBinding.bind with the same layout ID. The shorter forms fill in
 * DataBindingUtil's default component. A concrete subclass creates the instance and passes the
 * looked-up view into the protected constructor.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public abstract class ItemEmotionImageViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEmotion;

    /**
     * The local field count is forwarded to ViewDataBinding unchanged, and ivEmotion is stored as
     * given. The subclass must therefore supply the view it found for that ID.
     */
    protected ItemEmotionImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEmotion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmotion = ivEmotion;
    }

    /**
     * Inflates under the given parent. When attachToRoot is false, the parent is used only for
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static ItemEmotionImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmotionImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemEmotionImageViewBinding>inflateInternal(inflater, R.layout.item_emotion_image_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ItemEmotionImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmotionImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemEmotionImageViewBinding>inflateInternal(inflater, R.layout.item_emotion_image_view, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static ItemEmotionImageViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmotionImageViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEmotionImageViewBinding)bind(component, view, R.layout.item_emotion_image_view);
    }
}
