/*
 * Concrete binding for the taxi payment success dialog, with a ConstraintLayout root. The id table
 * places its 16 views in slots 1 to 16, mapBindings fills a 17-slot array, and the constructor
 * passes the typed views to DialogTaxiPaySuccessBinding. No variables or expressions exist, so the
 * dirty flag only records whether a bind pass is still due.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class DialogTaxiPaySuccessBindingImpl extends DialogTaxiPaySuccessBinding {

    /**
     * No included layouts, so only the root and the listed ids are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root. The 16 ids here fill slots 1 to 16, which is why the public
        // constructor asks for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTaxiPayTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.ivStatus, 5);
        sViewsWithIds.put(R.id.tvPaySuccess, 6);
        sViewsWithIds.put(R.id.tvDistancePrice, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.slTip, 9);
        sViewsWithIds.put(R.id.clPayType, 10);
        sViewsWithIds.put(R.id.tvDistanceLeft, 11);
        sViewsWithIds.put(R.id.tvDistanceRight, 12);
        sViewsWithIds.put(R.id.tvTimeLeft, 13);
        sViewsWithIds.put(R.id.tvTimeRight, 14);
        sViewsWithIds.put(R.id.tvPriceLeft, 15);
        sViewsWithIds.put(R.id.tvPriceRight, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll at the end of construction reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTaxiPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogTaxiPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, the first argument is
        // bindings[10], the view under R.id.clPayType, typed as a RoundConstraintLayout.
        super(bindingComponent, root, 0
            , (com.tortetro.service.widget.view.RoundConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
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
        // Nothing is stored, and the call reports true whatever variableId is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag, so hasPendingBindings becomes false after one
            // pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, since no observable fields are tracked.
        return false;
    }
}
