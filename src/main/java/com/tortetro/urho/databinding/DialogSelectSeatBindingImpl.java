/*
 * Holds the view binding for a seat-selection dialog whose root is a ShadowLayout. The static id
 * table gives each view id a slot. The constructor has mapBindings fill a 19-slot array from the
 * root and passes the typed views to the superclass. The layout declares no variables and no
 * expressions, so a rebind only clears the dirty flag set by invalidateAll.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;
import com.tortetro.urho.R;

public class DialogSelectSeatBindingImpl extends DialogSelectSeatBinding {

    /**
     * No included layouts are registered, so mapBindings resolves only the ids in the table below
     * and the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each R.id maps to a fixed slot in the bindings array. Slot 0 is kept for the root, so 18
        // ids plus the root give the 19 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvFlightStartTime, 2);
        sViewsWithIds.put(R.id.tvTip1, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.ivArrive, 5);
        sViewsWithIds.put(R.id.tvTip2, 6);
        sViewsWithIds.put(R.id.tvFlightEndTime, 7);
        sViewsWithIds.put(R.id.tvStartLocation, 8);
        sViewsWithIds.put(R.id.tvTip3, 9);
        sViewsWithIds.put(R.id.tvTip4, 10);
        sViewsWithIds.put(R.id.tvEndLocation, 11);
        sViewsWithIds.put(R.id.ivTriangle, 12);
        sViewsWithIds.put(R.id.tvSeatCount, 13);
        sViewsWithIds.put(R.id.tvSaleNum, 14);
        sViewsWithIds.put(R.id.slSeat, 15);
        sViewsWithIds.put(R.id.tvSeat, 16);
        sViewsWithIds.put(R.id.tvPrice, 17);
        sViewsWithIds.put(R.id.tvConfirm, 18);
    }
    // views
    @NonNull
    private final ShadowLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor ends by calling invalidateAll, which narrows
     * it to 0x1, the only bit this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must cover the highest slot in sViewsWithIds; a smaller count would leave
        // id 18 (tvConfirm) without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogSelectSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[5] is the view found under R.id.ivArrive, and the 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clears the tag on the root, which held layout information used while mapping, before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so hasPendingBindings reports true until executeBindings
        // runs.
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
        // There are no variables, so nothing is stored, yet true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is all a bind pass does, and it
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever asks for a
        // rebind.
        return false;
    }
}
