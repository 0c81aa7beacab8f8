/*
 * Connects the payment dialog layout to the typed fields of its base binding. Thirteen view ids
 * map one-to-one to slots 1 to 13, mapBindings fills a fourteen-slot array from the inflated tree,
 * and the constructor casts each slot to the type the base expects, including CheckBox for the two
 * pay options. No expressions are bound, so the rebind cycle only sets and clears a single dirty
 * bit.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.widget.textview.DrawableTextView;

import com.zalrera.puluoyun.wuerhe.R;
import com.tortetro.service.widget.view.CornerTextView;

public class DialogPaymentBindingImpl extends DialogPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the size given to mapBindings; with 13 ids plus
        // the root, that size is 14. A view whose id is absent from this table is not captured in
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(com.tortetro.urho.R.id.tvTitle, 2);
        sViewsWithIds.put(com.tortetro.urho.R.id.ivLogo, 3);
        sViewsWithIds.put(com.tortetro.urho.R.id.tvDestination, 4);
        sViewsWithIds.put(com.tortetro.urho.R.id.tvTime, 5);
        sViewsWithIds.put(com.tortetro.urho.R.id.line, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(com.tortetro.urho.R.id.line2, 8);
        sViewsWithIds.put(com.tortetro.urho.R.id.ivWechat, 9);
        sViewsWithIds.put(R.id.cbWechat, 10);
        sViewsWithIds.put(com.tortetro.urho.R.id.ivAliPay, 11);
        sViewsWithIds.put(R.id.cbAliPay, 12);
        sViewsWithIds.put(com.ypx.imagepicker.R.id.tvConfirm, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own parameter order, so cbAliPay comes from slot 12 and
        // cbWechat from slot 10. The plain TextView slots 4, 5 and 2 are not type-checked against
        // each other, so reordering any two of them silently swaps which text each field shows.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (View) bindings[6]
            , (View) bindings[8]
            , (CornerTextView) bindings[13]
            , (TextView) bindings[4]
            , (DrawableTextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the top element, which must be a ConstraintLayout for this cast to succeed.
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
        synchronized(this) {
            // Only the flag is reset; with no bound expressions there is nothing to push to the
            // views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag; all bits set so the first pass binds everything
    private  long dirtyFlags = 0xffffffffffffffffL;
}
