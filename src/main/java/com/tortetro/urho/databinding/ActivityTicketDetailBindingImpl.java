/*
 * Concrete binding for the ticket detail screen, rooted at a ConstraintLayout. A static table maps
 * 23 view ids to slots 1 to 23, and the public constructor fills a 24-entry array by walking the
 * inflated tree. The private constructor casts each slot to its widget type, such as a Banner, a
 * RadioGroup with four RadioButtons, or a RecyclerView, and passes them in the superclass's
 * parameter order. With no variables or observables, one flag word records only whether a rebind
 * is pending.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class ActivityTicketDetailBindingImpl extends ActivityTicketDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in the mapping.
        sIncludes = null;
        // Slot 0 belongs to the root, so ids are numbered from 1. tvName's id comes from another
        // module's R class and is matched by its integer value like the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.slName, 3);
        sViewsWithIds.put(R.id.llName, 4);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvLevel, 6);
        sViewsWithIds.put(R.id.tvLocation, 7);
        sViewsWithIds.put(R.id.tvScore, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.tvOpenTime, 11);
        sViewsWithIds.put(R.id.tvLocationDetail, 12);
        sViewsWithIds.put(R.id.tvWay, 13);
        sViewsWithIds.put(R.id.radio_group, 14);
        sViewsWithIds.put(R.id.radio_one, 15);
        sViewsWithIds.put(R.id.radio_two, 16);
        sViewsWithIds.put(R.id.radio_three, 17);
        sViewsWithIds.put(R.id.radio_four, 18);
        sViewsWithIds.put(R.id.tvInfo, 19);
        sViewsWithIds.put(R.id.tvWayEndTime, 20);
        sViewsWithIds.put(R.id.rvList, 21);
        sViewsWithIds.put(R.id.statusBar, 22);
        sViewsWithIds.put(R.id.titleBar, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set counts as pending until invalidateAll in the constructor narrows the flags to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 entries cover the root plus 23 mapped views; the size must stay above the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass's parameter order, not slot order. The Banner from slot
        // 1 comes first, and the four RadioButtons come from slots 18, 15, 17 and 16, around the
        // RadioGroup from slot 14. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.tortetro.service.widget.view.StatusBarView) bindings[22]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // The root's tag is cleared, and then setRootTag stores this binding on it for later bind
        // lookups.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last, so the first scheduled pass runs on a fully assigned binding.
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
            // Any non-zero flag value, including -1, reports work still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, so hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
