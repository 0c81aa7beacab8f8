/*
 * Exposes a RecyclerView and a SmartRefreshLayout from the fragment_personal_dynamic layout as
 * final fields, which the constructor sets once. Static inflate and bind methods create or recover
 * the binding. Each short overload adds DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_personal_dynamic.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public abstract class FragmentPersonalDynamicBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    /**
     * Views arrive already located: rvList first, then smartRefresh. The local field count is
     * handed to ViewDataBinding for its observer table.
     */
    protected FragmentPersonalDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only shapes the layout params. When it is true, the
        // inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so parent layout params are not applied to
        // the layout's root view.
        return androidx.databinding.ViewDataBinding.<FragmentPersonalDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_dynamic, null, false, bindingComponent);
    }

    public static FragmentPersonalDynamicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Recovers or creates the binding for a view inflated from
        // R.layout.fragment_personal_dynamic. The cast holds only for views from that layout.
        return (FragmentPersonalDynamicBinding)bind(bindingComponent, view, R.layout.fragment_personal_dynamic);
    }
}
