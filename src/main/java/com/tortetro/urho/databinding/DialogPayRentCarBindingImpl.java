/*
 * Wires the rent-car payment dialog layout to its typed fields and applies the one binding it
 * carries, the selected state of cbWechat. Nine ids map to slots 2 to 10, while slot 1 is filled
 * from the view's binding tag because that view carries an expression. The constructor clears that
 * tag and the root's tag, then marks everything dirty. The first executeBindings pass sees bit 0
 * set and calls bindSelect once; later passes do so only after invalidateAll.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrera.puluoyun.wuerhe.R;
import com.tortetro.service.util.binding.CommonViewAdapterKt;
import com.tortetro.service.widget.DrawableTextView;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.RoundConstraintLayout;

public class DialogPayRentCarBindingImpl extends DialogPayRentCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not in this table; cbWechat reaches it through its binding tag, so ids run
        // from 2 to 10.
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(com.tortetro.urho.R.id.tvTitle, 3);
        sViewsWithIds.put(com.tortetro.urho.R.id.line2, 4);
        sViewsWithIds.put(com.tortetro.urho.R.id.clPayType, 5);
        sViewsWithIds.put(com.tortetro.urho.R.id.ivWechat, 6);
        sViewsWithIds.put(com.tortetro.urho.R.id.ivAliPay, 7);
        sViewsWithIds.put(R.id.cbAliPay, 8);
        sViewsWithIds.put(com.tortetro.urho.R.id.line3, 9);
        sViewsWithIds.put(com.ypx.imagepicker.R.id.tvConfirm, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogPayRentCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPayRentCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] goes to cbAliPay and bindings[1] to cbWechat. Both are DrawableTextView, so
        // swapping them would compile and run but select the other option.
        super(bindingComponent, root, 0
            , (DrawableTextView) bindings[8]
            , (DrawableTextView) bindings[1]
            , (RoundConstraintLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[9]
            , (CornerTextView) bindings[10]
            , (TextView) bindings[3]
            );
        // Clearing the tag drops the binding marker after lookup, leaving the view's tag free
        // again.
        this.cbWechat.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, then acted on outside it, so an
            // invalidateAll that arrives during the pass is kept for the next one rather than
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // WeChat pay is preselected
            CommonViewAdapterKt.bindSelect(this.cbWechat, true);
        }
    }
    // dirty flag; all bits set so the first pass binds everything
    private  long dirtyFlags = 0xffffffffffffffffL;
}
