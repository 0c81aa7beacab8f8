/*
 * Concrete binding for the person home page layout. It finds each view with an id once, passes the
 * views to the parent's fields, and keeps a dirty flag that drives rebinding. The static
 * sViewsWithIds table assigns each id a slot in the array that mapBindings fills, and slot 0 holds
 * the root ConstraintLayout. The constructor maps the tree, stores the views, tags the root with
 * this binding and marks it dirty, which schedules a single executeBindings pass. That pass only
 * clears the flag, because the class binds no variables.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.R;

public class ActivityPersonHomePageBindingImpl extends ActivityPersonHomePageBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 21 with no gaps and are the indexes the private constructor reads.
        // Any new id needs a slot here and a matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.civAvatar, 3);
        sViewsWithIds.put(R.id.ivAddLike, 4);
        sViewsWithIds.put(com.zalrera.puluoyun.wuerhe.R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvAge, 6);
        sViewsWithIds.put(R.id.tvID, 7);
        sViewsWithIds.put(R.id.tvPersonalSign, 8);
        sViewsWithIds.put(R.id.ivEdit, 9);
        sViewsWithIds.put(R.id.llRelate, 10);
        sViewsWithIds.put(R.id.tvFollow, 11);
        sViewsWithIds.put(R.id.slSendMsg, 12);
        sViewsWithIds.put(R.id.tvFocusCount, 13);
        sViewsWithIds.put(R.id.tvFansCount, 14);
        sViewsWithIds.put(R.id.tvFavCount, 15);
        sViewsWithIds.put(R.id.tvFocusTip, 16);
        sViewsWithIds.put(R.id.tvFansTip, 17);
        sViewsWithIds.put(R.id.tvFavTip, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.vp2, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 id slots plus slot 0 for the root gives an array of 22; the count must be the largest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPersonHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds: civAvatar comes from slot 3 as a
        // CircleImageView, and tvName from slot 5 as a DrawableTextView. A view of another class
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[12]
            , (com.angcyo.tablayout.DslTabLayout) bindings[20]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.tortetro.service.widget.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so the binding can be fetched from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, after every field is set, because it requests a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and true is returned whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
