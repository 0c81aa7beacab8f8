/*
 * Binds the activity header layout. The constructor has mapBindings fill ten slots: the root
 * LinearLayout in slot 0 and nine views found by ID in slots 1 to 9. It then passes the nine views
 * to the parent in that class's parameter order. No variables are declared. executeBindings only
 * clears mDirtyFlags, which invalidateAll sets to 1 before requesting a rebind, and
 * hasPendingBindings reports true while the value is nonzero.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class ItemHeaderActivityBindingImpl extends ItemHeaderActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in the order given here, 1 to 9. Nine IDs plus the root explain the
        // count of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.slTop, 1);
        sViewsWithIds.put(R.id.ivActivity, 2);
        sViewsWithIds.put(R.id.tvActivityName, 3);
        sViewsWithIds.put(R.id.tvEndTime, 4);
        sViewsWithIds.put(R.id.tvEndTip, 5);
        sViewsWithIds.put(R.id.tvRelateNum, 6);
        sViewsWithIds.put(R.id.slJoin, 7);
        sViewsWithIds.put(R.id.tvJoin, 8);
        sViewsWithIds.put(R.id.tvActivityList, 9);
    }

    public ItemHeaderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHeaderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameters. For example, ivActivity is
        // the first argument but comes from slot 2, slJoin comes from slot 7 and slTop from slot
        // 1. Reordering the static map without updating these indexes would mismatch the views and
        // could fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.tortetro.service.widget.countdownview.CountdownView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The header has no variables, so every ID is accepted and true is returned without
        // storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
