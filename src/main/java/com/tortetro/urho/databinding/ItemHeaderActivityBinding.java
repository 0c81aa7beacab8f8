/*
 * Gives typed access to nine views of the activity header item: an image, two shadow layouts, a
 * countdown view and five text views. Every inflate overload passes R.layout.item_header_activity
 * to ViewDataBinding.inflateInternal. Every bind overload passes the same ID to
 * ViewDataBinding.bind, and the short forms use DataBindingUtil's default component. A concrete
 * subclass finds the views and hands them to the protected constructor. The constructor stores
 * each one in a final field.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.countdownview.CountdownView;
import com.tortetro.urho.R;

public abstract class ItemHeaderActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivActivity;
    /**
     * One of the two fields typed as ShadowLayout; the other is slTop.
     */
    @NonNull
    public final ShadowLayout slJoin;
    @NonNull
    public final ShadowLayout slTop;
    @NonNull
    public final TextView tvActivityList;
    @NonNull
    public final TextView tvActivityName;
    /**
     * Typed as the app's CountdownView rather than TextView despite its prefix, so callers get
     * that class's methods.
     */
    @NonNull
    public final CountdownView tvEndTime;
    @NonNull
    public final TextView tvEndTip;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvRelateNum;

    /**
     * Parameters are in field-name order, not in the order the views sit in the layout. A subclass
     * must match each view to its parameter by name.
     */
    protected ItemHeaderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivActivity
        , ShadowLayout slJoin
        , ShadowLayout slTop
        , TextView tvActivityList
        , TextView tvActivityName
        , CountdownView tvEndTime
        , TextView tvEndTip
        , TextView tvJoin
        , TextView tvRelateNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivity = ivActivity;
        this.slJoin = slJoin;
        this.slTop = slTop;
        this.tvActivityList = tvActivityList;
        this.tvActivityName = tvActivityName;
        this.tvEndTime = tvEndTime;
        this.tvEndTip = tvEndTip;
        this.tvJoin = tvJoin;
        this.tvRelateNum = tvRelateNum;
    }

    @NonNull
    public static ItemHeaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHeaderActivityBinding>inflateInternal(inflater, R.layout.item_header_activity, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the header's root must be added by the
     * caller.
     */
    @NonNull
    public static ItemHeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHeaderActivityBinding>inflateInternal(inflater, R.layout.item_header_activity, null, false, component);
    }
    /**
     * Binds an existing inflated header view using the default component instead of creating new
     * views.
     */
    public static ItemHeaderActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeaderActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHeaderActivityBinding)bind(component, view, R.layout.item_header_activity);
    }
}
