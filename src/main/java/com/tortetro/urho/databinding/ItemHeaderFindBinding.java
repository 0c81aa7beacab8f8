/*
 * Gives typed access to the horizontal-radio RecyclerView of the find-screen header layout.
 * Inflate overloads resolve to ViewDataBinding.inflateInternal with R.layout.item_header_find.
 * Bind overloads resolve to ViewDataBinding.bind with that ID, and the short forms pass
 * DataBindingUtil's default component. The concrete subclass supplies the RecyclerView to the
 * protected constructor.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetro.urho.R;

public abstract class ItemHeaderFindBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvTopRadio;

    /**
     * rvTopRadio is stored as passed. In the subclass it is the layout's root itself.
     */
    protected ItemHeaderFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTopRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTopRadio = rvTopRadio;
    }

    @NonNull
    public static ItemHeaderFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHeaderFindBinding>inflateInternal(inflater, R.layout.item_header_find, root, attachToRoot, component);
    }
    /**
     * Creates the header with no parent and without attaching it, leaving placement to the caller.
     */
    @NonNull
    public static ItemHeaderFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHeaderFindBinding>inflateInternal(inflater, R.layout.item_header_find, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_header_find, using the default component.
     */
    public static ItemHeaderFindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeaderFindBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHeaderFindBinding)bind(component, view, R.layout.item_header_find);
    }
}
