/*
 * Binds the private flight dialog layout, whose top element is a ShadowLayout, to its base class
 * fields. Nine ids map to slots 1 to 9, a ten-slot array is filled from the inflated tree, and the
 * constructor passes those slots on in the base's parameter order. Rebinding reduces to setting
 * and clearing one dirty bit, since no values are bound.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.ArriveLocationView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.urho.R;

public class DialogPrivateFlightBindingImpl extends DialogPrivateFlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // slFlightInfo at slot 1 and slFlightTime at slot 7 are both ShadowLayout, the same type
        // as the root in slot 0.
        sViewsWithIds.put(R.id.slFlightInfo, 1);
        sViewsWithIds.put(R.id.alvLocation, 2);
        sViewsWithIds.put(R.id.tvFlightType, 3);
        sViewsWithIds.put(R.id.tvFlightInfo, 4);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.slFlightTime, 7);
        sViewsWithIds.put(R.id.tvFlightTime, 8);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvPay, 9);
    }
    @NonNull
    private final ShadowLayout rootLayout;

    public DialogPrivateFlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPrivateFlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five TextView slots (4, 8, 3, 5, 6) are passed here, with slot 9, a CornerTextView,
        // placed among them. Their order must match the base constructor, because the compiler
        // cannot tell the TextView entries apart.
        super(bindingComponent, root, 0
            , (ArriveLocationView) bindings[2]
            , (ShadowLayout) bindings[1]
            , (ShadowLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (CornerTextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll narrows the flags to bit 0 before requesting a rebind. Whatever
                // their value, executeBindings only resets them to 0, after which
                // hasPendingBindings returns false.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag; all bits set so the first pass binds everything
    private  long dirtyFlags = 0xffffffffffffffffL;
}
