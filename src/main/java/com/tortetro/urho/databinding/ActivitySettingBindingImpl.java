/*
 * Binds the settings layout concretely: it locates the eight id-carrying views and the root
 * LinearLayout, hands them to the parent constructor, and runs a dirty-flag cycle that updates no
 * views. Construction maps the tree, tags the root and then calls invalidateAll. The requestRebind
 * call schedules executeBindings, which only clears the flag.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these slots run from 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.xItemState, 2);
        sViewsWithIds.put(R.id.xItemMobile, 3);
        sViewsWithIds.put(R.id.xItemPwd, 4);
        sViewsWithIds.put(R.id.xItemPush, 5);
        sViewsWithIds.put(R.id.xItemPrivate, 6);
        sViewsWithIds.put(R.id.xItemAboutUs, 7);
        sViewsWithIds.put(R.id.tvLogout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array: one root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, xItemState
        // sits in slot 2 but is the last argument, so a wrong index here would pass the wrong view
        // or throw ClassCastException. The 0 means that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[1]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[8]
            , (cn.dorsavex.platform.library.widget.itemview.XItem) bindings[7]
            , (cn.dorsavex.platform.library.widget.itemview.XItem) bindings[3]
            , (cn.dorsavex.platform.library.widget.itemview.XItem) bindings[6]
            , (cn.dorsavex.platform.library.widget.itemview.XItem) bindings[5]
            , (cn.dorsavex.platform.library.widget.itemview.XItem) bindings[4]
            , (cn.dorsavex.platform.library.widget.itemview.XItem) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the only dirty state. The field starts with all bits set until
                // this first call.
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
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole update, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
