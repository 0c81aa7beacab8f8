/*
 * Concrete binding for popup_comment_rental_car: it maps the inflated tree once into an
 * eleven-slot array and casts each slot to its expected view type. It then passes the views to the
 * parent in that constructor's parameter order. No variable is stored and no field is observed, so
 * a rebind updates no view. invalidateAll sets a pending bit and schedules a pass,
 * hasPendingBindings reads the bit, and executeBindings clears it. All access to mDirtyFlags is
 * guarded by the instance lock.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tortetro.urho.R;

public class PopupCommentRentalCarBindingImpl extends PopupCommentRentalCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Begins with all bits set, so the binding reads as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: ratingBar at 1, then tvTextScore, the six tvGood views at 3
        // to 8, etComment at 9 and tvConfirm at 10, with the root at 0.
        sViewsWithIds.put(R.id.ratingBar, 1);
        sViewsWithIds.put(R.id.tvTextScore, 2);
        sViewsWithIds.put(R.id.tvGood1, 3);
        sViewsWithIds.put(R.id.tvGood2, 4);
        sViewsWithIds.put(R.id.tvGood3, 5);
        sViewsWithIds.put(R.id.tvGood4, 6);
        sViewsWithIds.put(R.id.tvGood5, 7);
        sViewsWithIds.put(R.id.tvGood6, 8);
        sViewsWithIds.put(R.id.etComment, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
    }

    public PopupCommentRentalCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root at index 0 plus indices 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PopupCommentRentalCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the view type the layout must use for that id; a different class in the
        // layout would fail here with ClassCastException. The arguments follow the parent's
        // parameter order, e.g. etComment from slot 9 comes first and tvTextScore from slot 2
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (com.tortetro.service.widget.ratingbar.AndRatingBar) bindings[1]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served to identify it during mapping and is reset afterwards.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root so it can be reached from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit records the pending pass, and requestRebind schedules it.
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
        // The id is ignored and nothing is stored, so the call reports success without affecting
        // any view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty state is reset; no expression writes to the rating or text views.
            mDirtyFlags = 0;
        }
    }
}
