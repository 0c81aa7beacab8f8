/*
 * Gives typed access to the single text view, tvGood, of the evaluate-label item layout. Inflate
 * overloads resolve to ViewDataBinding.inflateInternal with R.layout.item_evaluate_label. Bind
 * overloads resolve to ViewDataBinding.bind with that same ID, and the short forms pass
 * DataBindingUtil's default component. A concrete subclass looks the view up and passes it to the
 * protected constructor, which stores it.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public abstract class ItemEvaluateLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvGood;

    /**
     * The subclass must pass the text view found for tvGood. Only the local field count goes to
     * ViewDataBinding.
     */
    protected ItemEvaluateLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGood
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGood = tvGood;
    }

    @NonNull
    public static ItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemEvaluateLabelBinding>inflateInternal(inflater, R.layout.item_evaluate_label, root, attachToRoot, component);
    }
    /**
     * Uses no parent and does not attach, so the root comes back detached from any hierarchy.
     */
    @NonNull
    public static ItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemEvaluateLabelBinding>inflateInternal(inflater, R.layout.item_evaluate_label, null, false, component);
    }
    /**
     * Binds an existing view of item_evaluate_label instead of inflating a new one, using the
     * default component.
     */
    public static ItemEvaluateLabelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEvaluateLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEvaluateLabelBinding)bind(component, view, R.layout.item_evaluate_label);
    }
}
