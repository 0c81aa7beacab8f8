/*
 * Concrete binding for the taxi payment dialog, with a ConstraintLayout root. It maps the inflated
 * views into an 18-slot array and hands them to DialogTaxiPayBinding in constructor order. It
 * holds the one binding expression in this group: on each full rebind it calls bindSelect on
 * cbWechat with true. invalidateAll sets the dirty bit and requests a rebind, and executeBindings
 * takes and clears that bit under the same lock before applying it.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class DialogTaxiPayBindingImpl extends DialogTaxiPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 2 because slot 1 is cbWechat. That view has no id entry here and is
        // filled by mapBindings from its own tag, as it carries the expression. With the root in
        // slot 0, 16 ids plus these two give the 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTaxiPayTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.tvTitleTip, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvYuan, 8);
        sViewsWithIds.put(R.id.tvDistancePrice, 9);
        sViewsWithIds.put(R.id.slTip, 10);
        sViewsWithIds.put(R.id.tvPayTypeTip, 11);
        sViewsWithIds.put(R.id.clPayType, 12);
        sViewsWithIds.put(R.id.ivWechat, 13);
        sViewsWithIds.put(R.id.ivAliPay, 14);
        sViewsWithIds.put(R.id.cbAliPay, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTaxiPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogTaxiPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DialogTaxiPayBinding's parameter order. For example, cbAliPay comes
        // first and is bindings[15], the view under R.id.cbAliPay, and cbWechat second is
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.tortetro.service.widget.DrawableTextView) bindings[15]
            , (com.tortetro.service.widget.DrawableTextView) bindings[1]
            , (com.tortetro.service.widget.view.RoundConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The tag on cbWechat is needed only while mapping; clearing it leaves the view's tag free
        // once binding starts.
        this.cbWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; executeBindings tests exactly this bit.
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
    protected void executeBindings() {
        // Snapshots the flags and zeroes them inside the lock. An invalidateAll arriving during
        // the bind then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x1, so bindSelect runs once. A second
        // executeBindings with no invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

                // The argument is the constant true, so every full rebind applies the same value
                // to cbWechat.
                com.tortetro.service.util.binding.CommonViewAdapterKt.bindSelect(this.cbWechat, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
