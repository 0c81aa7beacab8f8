/*
 * Binds the location-on-map selection layout. mapBindings fills an 8-slot array, and the private
 * constructor hands six slots to the parent's fields. It also keeps the root and an image view at
 * slot 1 as private fields. One dirty bit marks a pending pass, and executeBindings clears it and,
 * when it was set, passes the image view and true to bindBackAction. This is the only view work
 * this binding does.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public class ActivitySelectLocationInMapBindingImpl extends ActivitySelectLocationInMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The table starts at slot 2. Slots 0 and 1, the root and the RoundAngleImageView, have no
        // entry, so mapBindings places them from their layout tags rather than by id.
        sViewsWithIds.put(R.id.textureMapView, 2);
        sViewsWithIds.put(R.id.centerChoosPlaceView, 3);
        sViewsWithIds.put(R.id.centerGuideline, 4);
        sViewsWithIds.put(R.id.slBottom, 5);
        sViewsWithIds.put(R.id.tvSelect, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView mboundView1;

    public ActivitySelectLocationInMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the image view at 1 and six ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLocationInMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters follow field-name order, so the casts read slots 3, 4, 5, 2, 7 and 6.
        // These indexes must track the table above.
        super(bindingComponent, root, 0
            , (com.zalrera.puluoyun.wuerhe.map.view.CenterChoosPlaceView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.amap.api.maps.TextureMapView) bindings[2]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView) bindings[1];
        // Clears the slot-1 tag once the view is stored here. setRootTag then records this binding
        // on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer set every bit, and this call narrows the flags to 0x1. The first
        // pass therefore runs the bindBackAction branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 here is what makes the next pass call bindBackAction again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and true comes back for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change schedules a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, then works outside the lock. A bit that
        // invalidateAll sets during the work therefore survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, 0x1 & 0x1 is nonzero and bindBackAction
        // runs. A second pass with no invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tortetro.service.util.binding.CommonViewAdapterKt.bindBackAction(this.mboundView1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
