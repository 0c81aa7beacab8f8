/*
 * Supplies the concrete activity_private_flight_list3 binding by finding its views and passing
 * them to the parent class. mapBindings scans the root once into a 10-slot array. Slot 0 is the
 * root ConstraintLayout and slots 1 to 9 are the views that sViewsWithIds indexes. The private
 * constructor casts each slot to its field. No variables or observed fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * pending-rebind flag.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public class ActivityPrivateFlightList3BindingImpl extends ActivityPrivateFlightList3Binding {

    /**
     * Null means mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put links a view id to a slot that the private constructor reads back. For example,
        // ivOtherFlight goes to slot 3 and becomes the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.slFlight, 2);
        sViewsWithIds.put(R.id.ivOtherFlight, 3);
        sViewsWithIds.put(R.id.tvLocation, 4);
        sViewsWithIds.put(R.id.tvFlightType, 5);
        sViewsWithIds.put(R.id.tvFlightInfo, 6);
        sViewsWithIds.put(R.id.tvCompany, 7);
        // The id is read from the com.zalrera.puluoyun.wuerhe R class, so slot 8 is filled only if
        // the layout's view uses that same id value.
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivateFlightList3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus nine id-mapped views. The array is computed inline because
        // it must exist before super() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateFlightList3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. A view absent from the layout leaves a null slot, and a view of
        // another type throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read to identify the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual work to a later executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a scheduled rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only, since no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set initially, so the binding counts as pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
