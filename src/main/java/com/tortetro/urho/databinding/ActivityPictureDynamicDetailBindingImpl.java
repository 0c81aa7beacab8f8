/*
 * Builds the picture-dynamic-detail binding. mapBindings walks the inflated tree into a 21-slot
 * array: slot 0 is the root LinearLayout, slot 1 is rvCommentList, and slots 2 to 20 are the views
 * in sViewsWithIds. The private constructor casts each slot into its superclass field. The only
 * data-driven work is giving rvCommentList a horizontal line manager in executeBindings, gated by
 * dirty bit 0x2, which invalidateAll sets. setVariable routes id 1 to setVm, which just stores the
 * model.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.service.util.binding.CommonViewAdapterKt;
import com.tortetro.service.util.binding.recyclerview.LineManagers;
import com.tortetro.urho.R;

public class ActivityPictureDynamicDetailBindingImpl extends ActivityPictureDynamicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here: rvCommentList is found through the binding tag the layout
        // gives to views carrying expressions, not by id.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvFollow, 5);
        sViewsWithIds.put(R.id.clContainer, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.indicatorView, 8);
        sViewsWithIds.put(R.id.tvMusicName, 9);
        sViewsWithIds.put(R.id.tvPlay, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvDesc, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tvCommentCount, 15);
        sViewsWithIds.put(R.id.llBottom, 16);
        sViewsWithIds.put(R.id.tvToComment, 17);
        sViewsWithIds.put(R.id.tvLike, 18);
        sViewsWithIds.put(R.id.tvFav, 19);
        sViewsWithIds.put(R.id.tvComment, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPictureDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, rvCommentList and the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPictureDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.tortetro.service.widget.CircleIndicatorView) bindings[8]
            , (cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.tortetro.service.widget.view.CustomRecyclerView) bindings[1]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[2]
            , (com.tortetro.service.widget.DrawableTextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.tortetro.service.widget.DrawableTextView) bindings[19]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[5]
            , (com.tortetro.service.widget.DrawableTextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rvCommentList's binding tag is cleared like the root's once mapping is done.
        this.rvCommentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings tests before configuring
                // rvCommentList.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id is reported as not set by returning false.
        if (1 == variableId) {
            setVm((com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel Vm) {
        // Changes no dirty bit and requests no rebind, so a new model alone never triggers
        // executeBindings.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll during the view work sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor's invalidateAll, dirtyFlags is 0x2; 0x2 & 0x2 is
        // nonzero, so the line manager is applied. A pass with flags 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            CommonViewAdapterKt.setLineManager(this.rvCommentList, LineManagers.INSTANCE.horizontal());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
