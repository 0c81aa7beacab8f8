/*
 * Binds a tree under a ConstraintLayout root. Thirteen ids map to slots 1 to 13, and the root
 * takes slot 0, which makes fourteen slots. The constructor casts the slots into the superclass's
 * view fields in that class's parameter order, so the slot numbers are not passed in sequence.
 * Nothing is bound, so the invalidateAll and executeBindings cycle only sets and clears one flag.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class FragmentVideoDynamicBindingImpl extends FragmentVideoDynamicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        // gsyVideo and civAvatar take their ids from com.zalrera.puluoyun.wuerhe.R instead of this
        // package's R.
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.gsyVideo, 2);
        // Slot numbers must be unique and below the count of 14 passed to mapBindings.
        sViewsWithIds.put(R.id.tvMusic, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvLink, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvTransferCount, 8);
        sViewsWithIds.put(R.id.tvCommentCount, 9);
        sViewsWithIds.put(R.id.tvLikeCount, 10);
        sViewsWithIds.put(R.id.slAvatar, 11);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.civAvatar, 12);
        sViewsWithIds.put(R.id.ivAddLike, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id appears in the table
        // into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVideoDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, civAvatar
        // goes to slot 12, so bindings[12] is the first view argument, and gsyVideo at slot 2 is
        // the second. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView) bindings[12]
            , (com.tortetro.service.widget.view.CustomGsyVideo) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.tortetro.service.widget.view.StatusBarView) bindings[1]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.tortetro.service.widget.DrawableTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used, before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, which leaves hasPendingBindings true until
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
            // Any nonzero value counts as pending, including the all-ones starting value that
            // applies until invalidateAll runs.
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
        // No fields are observed, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated during a binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
