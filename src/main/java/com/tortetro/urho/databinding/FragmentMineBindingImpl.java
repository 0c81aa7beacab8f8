/*
 * Connects an inflated view tree to its binding. A static table assigns twenty view ids to slots 1
 * to 20 of the array that mapBindings fills, and the root LinearLayout takes slot 0. The
 * constructor then casts each slot into the superclass's view fields. No variables or expressions
 * are bound, so invalidateAll, requestRebind and executeBindings only set and clear one dirty bit
 * and never write to a view.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot must be unique and below the count of 21 passed to mapBindings: the 20 entries
        // here plus the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        // These two ids come from com.zalrera.puluoyun.wuerhe.R, not from this package's R.
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.civAvatar, 3);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvID, 5);
        sViewsWithIds.put(R.id.ctvPerson, 6);
        sViewsWithIds.put(R.id.slInfo, 7);
        sViewsWithIds.put(R.id.tvMyRoom, 8);
        sViewsWithIds.put(R.id.tvDynamic, 9);
        sViewsWithIds.put(R.id.llLine, 10);
        sViewsWithIds.put(R.id.llMyOrder, 11);
        sViewsWithIds.put(R.id.llMyTravel, 12);
        sViewsWithIds.put(R.id.llMyPhoto, 13);
        sViewsWithIds.put(R.id.llMyCarID, 14);
        sViewsWithIds.put(R.id.llMessage, 15);
        sViewsWithIds.put(R.id.tvServiceTip, 16);
        sViewsWithIds.put(R.id.tv_chongdian, 17);
        sViewsWithIds.put(R.id.tv_jijiu, 18);
        sViewsWithIds.put(R.id.tv_wifi, 19);
        sViewsWithIds.put(R.id.tv_sos, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, and the casts must follow the superclass constructor's
        // parameter order. For example, tvID goes to slot 5, so bindings[5] is the TextView passed
        // fourteenth. If a view's type differs from its cast, the cast throws ClassCastException.
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView) bindings[3]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.tortetro.service.widget.view.StatusBarView) bindings[1]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[2]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[17]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[18]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[20]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root view, before setRootTag stores
        // this binding on root so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; a binding pass writes to no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
