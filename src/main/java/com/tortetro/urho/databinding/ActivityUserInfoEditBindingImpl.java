/*
 * Connects the inflated user-info edit layout to its typed view fields. A lookup table maps ten
 * view ids to slots, and the base class fills an eleven-slot array from the view tree. The
 * constructor then hands those slots to the superclass. Rebinding is tracked by a single dirty
 * flag under the object lock, and since no expressions are bound, a pass only clears that flag.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.widget.itemview.XItem;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.view.CircleImageView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

public class ActivityUserInfoEditBindingImpl extends ActivityUserInfoEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the size passed to mapBindings must be one more than the highest slot
        // (10 + 1 = 11).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.civAvatar, 2);
        sViewsWithIds.put(R.id.slCamera, 3);
        sViewsWithIds.put(R.id.xItemName, 4);
        sViewsWithIds.put(R.id.xItemSex, 5);
        sViewsWithIds.put(R.id.xItemDate, 6);
        sViewsWithIds.put(R.id.xItemArea, 7);
        sViewsWithIds.put(R.id.xItemWork, 8);
        sViewsWithIds.put(R.id.xItemProfile, 9);
        sViewsWithIds.put(com.ypx.imagepicker.R.id.tvConfirm, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityUserInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not slot order, so each cast
        // must pick the slot registered for that view. For the six XItem entries a swapped slot
        // would not fail; it would just wire the wrong row to the wrong field.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (ShadowLayout) bindings[3]
            , (CustomTitleBarView) bindings[1]
            , (CornerTextView) bindings[10]
            , (XItem) bindings[7]
            , (XItem) bindings[6]
            , (XItem) bindings[4]
            , (XItem) bindings[9]
            , (XItem) bindings[5]
            , (XItem) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker left on the root by inflation, and setRootTag then
        // records this binding on the view so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here; setting it and requesting a rebind schedules a later
                // executeBindings pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag; all bits set so the first pass binds everything
    private  long dirtyFlags = 0xffffffffffffffffL;
}
