/*
 * Concrete binding for the order detail layout: it finds every view with an id once, hands them to
 * the parent's fields, and keeps a dirty flag that drives rebinding. The static sViewsWithIds
 * table maps each view id to a slot in the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The constructor maps the tree, stores the views, tags the root with this
 * binding and marks it dirty, which schedules one executeBindings pass. That pass only clears the
 * flag, because the class binds no variables or expressions.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 22 with no gaps, and they are the indexes the private constructor
        // reads. Any new id needs both a new slot here and a matching read there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvOp, 4);
        sViewsWithIds.put(R.id.slStatus, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvInfo, 8);
        sViewsWithIds.put(com.tortetro.service.R.id.tvTip, 9);
        sViewsWithIds.put(R.id.slFlight, 10);
        sViewsWithIds.put(R.id.tvFlightInfo, 11);
        sViewsWithIds.put(R.id.tvStartTime, 12);
        sViewsWithIds.put(R.id.pointerTop, 13);
        sViewsWithIds.put(R.id.tvStartLocation, 14);
        sViewsWithIds.put(R.id.tvEndTime, 15);
        sViewsWithIds.put(R.id.pointerBottom, 16);
        sViewsWithIds.put(R.id.tvEndLocation, 17);
        sViewsWithIds.put(R.id.verticalLine, 18);
        sViewsWithIds.put(R.id.tvDuration, 19);
        sViewsWithIds.put(R.id.tvOtherInfoTip, 20);
        sViewsWithIds.put(R.id.slOtherInfo, 21);
        sViewsWithIds.put(R.id.tvOtherInfo, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be the largest slot plus one: 22 id slots plus slot 0 for the root
        // gives 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given in sViewsWithIds, not the parameter position.
        // For example, pointerBottom comes from slot 16 and pointerTop from slot 13. A view whose
        // class does not match its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.tortetro.service.widget.view.CornerTextView) bindings[16]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.tortetro.service.widget.view.StatusBarView) bindings[1]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag on the root is cleared once mapping is done. setRootTag then records this
        // binding on the root view so the binding can later be fetched from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. hasPendingBindings reports it, and
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // Stores nothing, and true is returned whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate. Clearing it makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
