/*
 * Builds the V2 detail binding from an inflated tree and keeps the same no-expression dirty-flag
 * cycle as the first detail binding. mapBindings fills a 17-element array, with slot 0 for the
 * root and slots 1 to 16 for the ids listed in sViewsWithIds. The private constructor casts those
 * slots into the sixteen superclass fields. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public class FragmentVideoDynamicDetailV2BindingImpl extends FragmentVideoDynamicDetailV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Up to slot 7 this matches the first detail layout. From slot 8, the three count views
        // take 8 to 10, the avatar and bottom views follow, and tvPlayNum comes last at 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        // gsyVideo and civAvatar ids come from a different R class than the rest; they must match
        // the ids in the inflated layout for those slots to be filled.
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.gsyVideo, 2);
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
        sViewsWithIds.put(R.id.llBottom, 14);
        sViewsWithIds.put(R.id.tvToComment, 15);
        sViewsWithIds.put(R.id.tvPlayNum, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoDynamicDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped ids plus the root, which keeps it one above tvPlayNum's slot
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVideoDynamicDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvPlayNum is read from bindings[16] as the fully named DrawableTextView, while
        // tvTransferCount comes from bindings[8] as the other one. A view whose real type differs
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView) bindings[12]
            , (com.tortetro.service.widget.view.CustomGsyVideo) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.tortetro.service.widget.view.StatusBarView) bindings[1]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.tortetro.service.widget.DrawableTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[3]
            , (com.tortetro.service.widget.DrawableTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[15]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout marker tag from the root so that setRootTag can store this binding on
        // it for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout: any id is accepted, nothing is kept, and the result
        // is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with a local field count of 0, so nothing here requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
