/*
 * Builds the detail binding from an inflated view tree and runs a dirty-flag cycle that has no
 * expressions to evaluate. The public constructor has mapBindings walk the tree and place each
 * view whose id appears in sViewsWithIds into its slot of a 16-element array, with the root in
 * slot 0. The private constructor then casts those slots into the superclass fields.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * invalidating sets it and schedules a rebind, and executing clears it without touching any view.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public class FragmentVideoDynamicDetailBindingImpl extends FragmentVideoDynamicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. Slots 1 to 15 are given out in this listing order, so a slot
        // number reflects position here, not field name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        // gsyVideo and civAvatar are looked up through a different R class than the other ids; the
        // views are found only if the layout carries those same id values.
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.gsyVideo, 2);
        sViewsWithIds.put(R.id.tvMusic, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvLink, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.slAvatar, 8);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.civAvatar, 9);
        sViewsWithIds.put(R.id.ivAddLike, 10);
        sViewsWithIds.put(R.id.llBottom, 11);
        sViewsWithIds.put(R.id.tvToComment, 12);
        sViewsWithIds.put(R.id.tvLikeCount, 13);
        sViewsWithIds.put(R.id.tvCommentCount, 14);
        sViewsWithIds.put(R.id.tvTransferCount, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped ids plus the root in slot 0, so it must stay one above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVideoDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's argument order: for example, civAvatar from
        // bindings[9] and statusBar from bindings[1]. A null slot passes through its cast, but a
        // view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView) bindings[9]
            , (com.tortetro.service.widget.view.CustomGsyVideo) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.tortetro.service.widget.view.StatusBarView) bindings[1]
            , (com.tortetro.service.widget.DrawableTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.tortetro.service.widget.DrawableTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[12]
            , (com.tortetro.service.widget.DrawableTextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to recognise the root, before
        // setRootTag stores this binding on the root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bind, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single invalidate-all bit and replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set, so the scheduled pass sees it as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are accepted, nothing is stored,
        // and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; executeBindings sets no view property, so views keep what the
            // layout or callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
