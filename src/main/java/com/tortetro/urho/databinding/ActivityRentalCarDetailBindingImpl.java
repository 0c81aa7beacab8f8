/*
 * Builds the detail-screen binding by walking the inflated tree once, collecting each view
 * registered in sViewsWithIds into its own array slot, casting each slot to the field type and
 * passing them to the superclass constructor. The layout has no binding variables, expressions or
 * observed fields, so the rebind cycle reduces to bookkeeping on one dirty flag. invalidateAll
 * sets that flag and asks for a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is set. Every read and write of the flag happens under the instance lock.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView;
import cn.dorsavex.platform.library.widget.textview.DrawableTextView;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.ratingbar.AndRatingBar;
import com.tortetro.service.widget.view.CornerTextView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.service.widget.view.RoundConstraintLayout;
import com.tortetro.urho.R;

public class ActivityRentalCarDetailBindingImpl extends ActivityRentalCarDetailBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * indices run from 1 to 32.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes where mapBindings stores the view with that id, and the constructor reads
        // the same indices, so changing a number here without changing the matching cast there
        // gives a field the wrong view or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.clCarInfo, 2);
        sViewsWithIds.put(R.id.slCar, 3);
        sViewsWithIds.put(R.id.ivCar, 4);
        sViewsWithIds.put(R.id.tvCarName, 5);
        sViewsWithIds.put(R.id.tvCarInfo, 6);
        sViewsWithIds.put(R.id.tvCarInfo2, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tvRentDate, 9);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.slCompanyInfo, 11);
        sViewsWithIds.put(R.id.tvCarCompany, 12);
        sViewsWithIds.put(R.id.slRentCount, 13);
        sViewsWithIds.put(R.id.tvRentCount, 14);
        sViewsWithIds.put(R.id.slScore, 15);
        sViewsWithIds.put(R.id.ratingBar, 16);
        sViewsWithIds.put(R.id.tvGoodScore, 17);
        sViewsWithIds.put(R.id.slCommentCount, 18);
        sViewsWithIds.put(R.id.tvCommentCount, 19);
        sViewsWithIds.put(R.id.tvDesc, 20);
        sViewsWithIds.put(R.id.llImageContainer, 21);
        sViewsWithIds.put(R.id.tvDuration, 22);
        sViewsWithIds.put(R.id.tvStartTimeTip, 23);
        sViewsWithIds.put(R.id.tvEndTimeTip, 24);
        sViewsWithIds.put(R.id.tvStartTime, 25);
        sViewsWithIds.put(R.id.tvEndTime, 26);
        // For example, gl goes into slot 27, and the private constructor casts bindings[27] to
        // Guideline and passes it as the second view argument, which lands in the gl field.
        sViewsWithIds.put(R.id.gl, 27);
        sViewsWithIds.put(R.id.tvYuan, 28);
        sViewsWithIds.put(R.id.tvPriceCount, 29);
        sViewsWithIds.put(R.id.tvDayCount, 30);
        sViewsWithIds.put(R.id.tvUnitPrice, 31);
        sViewsWithIds.put(R.id.tvToPay, 32);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The array has 33 slots: slot 0 for the root and 1 to 32 from sViewsWithIds. A view that is
     * not the root and has no listed id is not collected.
     */
    public ActivityRentalCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityRentalCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast throws ClassCastException if the
        // layout holds a different view type under that id.
        super(bindingComponent, root, 0
            , (com.tortetro.service.widget.view.RoundConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (com.tortetro.service.widget.ratingbar.AndRatingBar) bindings[16]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[18]
            , (com.tortetro.service.widget.view.RoundConstraintLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[1]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[23]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            );
        // The root LinearLayout has no public field and is kept privately from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the flags
        // to bit 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, since there are no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings, so the flag stays set
        // until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or any invalidateAll until executeBindings has cleared
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored and the call returns
        // true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can ask for a rebind, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no expressions there are no view updates, so calling it
        // again has no further effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
