/*
 * Gives typed access to three views of the find-screen radio item layout: an icon image, the root
 * container and a text view. Inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.item_find_radio_button, and bind overloads to ViewDataBinding.bind with that ID. The
 * overloads without a component use DataBindingUtil's default one. A concrete subclass supplies
 * the three views in constructor order.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public abstract class ItemFindRadioButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    /**
     * Unlike the other two fields, this is the layout's root view, which the subclass takes from
     * slot 0.
     */
    @NonNull
    public final ConstraintLayout llContainer;
    @NonNull
    public final TextView radioOne;

    /**
     * Parameters are taken in field-name order rather than slot order, so the subclass must pass
     * each slot in the position that matches its field.
     */
    protected ItemFindRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , ConstraintLayout llContainer
        , TextView radioOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.radioOne = radioOne;
    }

    @NonNull
    public static ItemFindRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemFindRadioButtonBinding>inflateInternal(inflater, R.layout.item_find_radio_button, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and does not attach; the caller places the returned root.
     */
    @NonNull
    public static ItemFindRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemFindRadioButtonBinding>inflateInternal(inflater, R.layout.item_find_radio_button, null, false, component);
    }
    /**
     * Wraps a view that is already inflated with this layout, using the default component.
     */
    public static ItemFindRadioButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFindRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFindRadioButtonBinding)bind(component, view, R.layout.item_find_radio_button);
    }
}
