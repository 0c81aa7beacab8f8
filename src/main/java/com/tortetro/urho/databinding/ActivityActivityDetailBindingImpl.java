/*
 * Concrete binding for activity_activity_detail that maps twelve view slots and applies one
 * binding, to the comment list. The public constructor has mapBindings fill the slots: views with
 * ids go where sViewsWithIds says, while the root and rvCommentList are found by their layout
 * tags. The private constructor casts the slots into the parent's fields. invalidateAll sets bit
 * 0x1 and schedules a rebind. executeBindings later takes and clears the flags and, when that bit
 * was set, configures rvCommentList, so this setup runs on the first pass and after each
 * invalidateAll.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public class ActivityActivityDetailBindingImpl extends ActivityActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this map because rvCommentList carries a binding tag and is found
        // through it; slot 0 is the root.
        sViewsWithIds.put(R.id.titleBar, 2);
        // These two ids come from com.zalrera.puluoyun.wuerhe.R, not com.tortetro.urho.R. Renaming
        // either package affects them.
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.civAvatar, 3);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvReplyCount, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.tvToComment, 11);
    }

    public ActivityActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag just as is done for the root above, since rvCommentList was mapped
        // through its binding tag.
        this.rvCommentList.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so an invalidateAll that arrives during
            // the view work marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Bit 0x1 is the only flag this class uses, and only invalidateAll sets it, so
                    // this call runs once per invalidation and never in response to data changes.
                    com.tortetro.service.util.binding.CommonViewAdapterKt.setLineManager(this.rvCommentList, com.tortetro.service.util.binding.recyclerview.LineManagers.INSTANCE.horizontal());
        }
    }
}
