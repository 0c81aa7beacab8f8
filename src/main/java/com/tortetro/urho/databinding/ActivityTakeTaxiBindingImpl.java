/*
 * Concrete binding for the take-taxi screen: it gathers the layout's twenty-three views, root
 * included, in one pass and passes twenty-two of them to the base class fields. The layout has no
 * variables or expressions, so the data binding hooks reduce to bookkeeping. invalidateAll marks a
 * pass as pending, hasPendingBindings reports that mark, and executeBindings clears it without
 * touching any view. setVariable and onFieldChange return fixed answers because nothing is stored
 * or observed.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tortetro.urho.R;

public class ActivityTakeTaxiBindingImpl extends ActivityTakeTaxiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry gives a view id the slot it will take in the bindings array. Slots run from 1
        // to 22 and slot 0 is reserved for the root CoordinatorLayout, which is why mapBindings
        // below asks for 23.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.tvSafeCenter, 2);
        sViewsWithIds.put(R.id.clOrdering, 3);
        sViewsWithIds.put(R.id.tvOrderStartLocation, 4);
        sViewsWithIds.put(R.id.tvOrderEndLocation, 5);
        sViewsWithIds.put(R.id.tvSeeOrder, 6);
        sViewsWithIds.put(R.id.ivStartLocation, 7);
        sViewsWithIds.put(R.id.clBottom, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.llStart, 10);
        sViewsWithIds.put(R.id.tvStartLocation, 11);
        sViewsWithIds.put(R.id.llEnd, 12);
        sViewsWithIds.put(R.id.tvEndLocation, 13);
        sViewsWithIds.put(R.id.llNotOpen, 14);
        sViewsWithIds.put(R.id.rlSearchingOrder, 15);
        sViewsWithIds.put(R.id.tvWaitTime, 16);
        sViewsWithIds.put(R.id.tvCancelOrder, 17);
        sViewsWithIds.put(R.id.bottomSheet, 18);
        sViewsWithIds.put(R.id.clTop, 19);
        sViewsWithIds.put(R.id.rvList, 20);
        sViewsWithIds.put(R.id.slConfirm, 21);
        sViewsWithIds.put(R.id.tvConfirmTaxi, 22);
    }

    public ActivityTakeTaxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityTakeTaxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots in field order rather than slot order; for example, bottomSheet
        // comes from bindings[18], clBottom from bindings[8] and map from bindings[1]. If an id's
        // slot changes in the table above, the matching index here must change too, or the cast
        // fails at runtime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.lihang.ShadowLayout) bindings[21]
            , (com.angcyo.tablayout.DslTabLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that the layout puts on its root, so it does not stay on the view
        // after binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        // Schedules the first pass only after every field is assigned, so requestRebind never runs
        // against views that are not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit this binding uses; any nonzero value means a pass is still
            // pending.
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
        return true;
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
}
