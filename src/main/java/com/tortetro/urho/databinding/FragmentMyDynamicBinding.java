/*
 * Exposes the three views of the fragment_my_dynamic layout as final fields, which the constructor
 * sets once: two RecyclerViews and a SmartRefreshLayout. It also provides static inflate and bind
 * entry points. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those do the work through ViewDataBinding.inflateInternal or bind, with
 * R.layout.fragment_my_dynamic.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public abstract class FragmentMyDynamicBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDynamic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDynamicBefore;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    /**
     * Subclasses pass in views they have already located. The local field count goes to
     * ViewDataBinding, which sizes its table of field observers from it.
     */
    protected FragmentMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvDynamic
        , androidx.recyclerview.widget.RecyclerView rvDynamicBefore
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDynamic = rvDynamic;
        this.rvDynamicBefore = rvDynamicBefore;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params to the inflated tree. With
        // attachToRoot true, the tree is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the layout's root view gets no parent layout params and
     * is attached nowhere.
     */
    @NonNull
    @Deprecated
    public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentMyDynamicBinding>inflateInternal(inflater, R.layout.fragment_my_dynamic, null, false, bindingComponent);
    }

    public static FragmentMyDynamicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from R.layout.fragment_my_dynamic, creating
     * it if needed. The cast depends on the view having come from that layout.
     */
    @Deprecated
    public static FragmentMyDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMyDynamicBinding)bind(bindingComponent, view, R.layout.fragment_my_dynamic);
    }
}
