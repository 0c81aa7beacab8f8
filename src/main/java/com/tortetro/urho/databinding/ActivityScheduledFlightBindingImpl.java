/*
 * Binds the scheduled flight layout, which has no variables or expressions. The public constructor
 * has mapBindings fill a 14-slot array from the inflated tree, and the private constructor hands
 * slots to the parent's thirteen final fields. A single dirty bit tracks pending work, and
 * executeBindings only clears it, so a rebind pass never changes any view.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class ActivityScheduledFlightBindingImpl extends ActivityScheduledFlightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These numbers are array slots, not view ids. Slot 0 is the root, and slots 1 to 13
        // follow this table.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.alvLocation, 2);
        sViewsWithIds.put(R.id.llWeekInfo, 3);
        // pv1 to pv7 take the consecutive slots 4 to 10.
        sViewsWithIds.put(R.id.pv1, 4);
        sViewsWithIds.put(R.id.pv2, 5);
        sViewsWithIds.put(R.id.pv3, 6);
        sViewsWithIds.put(R.id.pv4, 7);
        sViewsWithIds.put(R.id.pv5, 8);
        sViewsWithIds.put(R.id.pv6, 9);
        sViewsWithIds.put(R.id.pv7, 10);
        sViewsWithIds.put(R.id.tvMonth, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.rvFlightInfoList, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScheduledFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 14 is the root plus the thirteen ids above. Adding a view id requires
        // raising this count and extending the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScheduledFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters follow field-name order while slots follow the table. For example,
        // alvLocation reads slot 2, line reads slot 12, and titleBar, although eleventh in the
        // parameters, reads slot 1. The count 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.tortetro.service.widget.view.ArriveLocationView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalrera.puluoyun.wuerhe.widget.PlanTicketPriceView) bindings[4]
            , (com.zalrera.puluoyun.wuerhe.widget.PlanTicketPriceView) bindings[5]
            , (com.zalrera.puluoyun.wuerhe.widget.PlanTicketPriceView) bindings[6]
            , (com.zalrera.puluoyun.wuerhe.widget.PlanTicketPriceView) bindings[7]
            , (com.zalrera.puluoyun.wuerhe.widget.PlanTicketPriceView) bindings[8]
            , (com.zalrera.puluoyun.wuerhe.widget.PlanTicketPriceView) bindings[9]
            , (com.zalrera.puluoyun.wuerhe.widget.PlanTicketPriceView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[1]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read on the root. setRootTag then records this binding on the
        // root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit before this line ran, and this call narrows the
        // flags to 0x1. hasPendingBindings therefore stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It is set under the lock before requestRebind schedules
                // a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no declared variables nothing is kept, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass does no view work and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
