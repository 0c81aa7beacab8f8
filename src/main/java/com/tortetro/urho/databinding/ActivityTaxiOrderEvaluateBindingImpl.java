/*
 * Binds the taxi order evaluation screen's views to the typed fields of its superclass, with no
 * data variables or observable fields. A static table gives each of 25 view ids a slot from 1 to
 * 25. The public constructor walks the inflated tree into a 26-entry array, with the root in slot
 * 0. The private constructor then casts each slot and hands it to the superclass. One dirty-flag
 * word tracks whether a rebind is pending: invalidateAll sets it to 1 and schedules a pass, and
 * executeBindings only clears it to 0, because there are no expressions to evaluate.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class ActivityTaxiOrderEvaluateBindingImpl extends ActivityTaxiOrderEvaluateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings resolves every slot from the id table alone.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 always holds the root view. Ids from other
        // modules' R classes, such as the ones for civAvatar and tvConfirm, are looked up by their
        // integer value in the same way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cl1, 2);
        sViewsWithIds.put(R.id.slAvatar, 3);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.civAvatar, 4);
        sViewsWithIds.put(R.id.tvTaxiDriverName, 5);
        sViewsWithIds.put(R.id.tvOrderNum, 6);
        sViewsWithIds.put(R.id.tvScore, 7);
        sViewsWithIds.put(R.id.tvTaxiID, 8);
        sViewsWithIds.put(R.id.tvTaxiBand, 9);
        sViewsWithIds.put(R.id.ivTaxiCar, 10);
        sViewsWithIds.put(R.id.slArriveInfo, 11);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvPrice, 12);
        sViewsWithIds.put(R.id.tvDistance, 13);
        sViewsWithIds.put(R.id.tvDistancePrice, 14);
        sViewsWithIds.put(R.id.tvSpeedWay, 15);
        sViewsWithIds.put(R.id.tvSpeedWayFee, 16);
        sViewsWithIds.put(R.id.tvTiTle, 17);
        sViewsWithIds.put(R.id.tvCompanyName, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.ratingBar, 20);
        sViewsWithIds.put(R.id.tvTextScore, 21);
        sViewsWithIds.put(R.id.rvCommentList, 22);
        sViewsWithIds.put(R.id.slEt, 23);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.etComment, 24);
        sViewsWithIds.put(com.ypx.imagepicker.R.id.tvConfirm, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1L has every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityTaxiOrderEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 must be at least one more than the largest slot in the table (25),
        // so that the root at slot 0 plus every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTaxiOrderEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; the first
        // is slot 4 and the next slot 2. The 0 means no observable local fields are tracked, which
        // is why onFieldChange can ignore every call.
        super(bindingComponent, root, 0
            , (cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView) bindings[4]
            , (com.tortetro.service.widget.view.RoundConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[19]
            , (com.tortetro.service.widget.ratingbar.AndRatingBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[23]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag(root) stores this
        // binding on the root, so that a later bind on the same view finds it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first scheduled pass sees a
        // complete binding.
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
            // Any non-zero value, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as handled, while storing nothing and marking
        // nothing dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
