/*
 * Concrete binding for the taxi route screen, rooted at a ConstraintLayout. A static table assigns
 * 27 view ids to slots 1 to 27, and mapBindings fills a 28-entry array from the inflated tree. The
 * private constructor then casts each slot into the parameter order that ActivityTaxiRouteBinding
 * expects. There are no variables or observables, so the dirty-flag word only records whether a
 * rebind is pending. invalidateAll sets it and schedules a pass, and executeBindings clears it
 * without touching a view.
 */
package com.tortetro.urho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.urho.R;

public class ActivityTaxiRouteBindingImpl extends ActivityTaxiRouteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the id table alone decides which views get slots.
        sIncludes = null;
        // Slot 0 is left for the root, so numbering begins at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.ivStartLocation, 3);
        sViewsWithIds.put(R.id.clOrdering, 4);
        sViewsWithIds.put(R.id.ivTaxiCar, 5);
        sViewsWithIds.put(R.id.tvOrderingTip, 6);
        // tvTip's id comes from the service module's R class. Only its integer value is compared
        // while mapping, and it lands in slot 7.
        sViewsWithIds.put(com.tortetro.service.R.id.tvTip, 7);
        sViewsWithIds.put(R.id.ivRight, 8);
        sViewsWithIds.put(R.id.clTaxiInfo, 9);
        sViewsWithIds.put(R.id.tvTaxiID, 10);
        sViewsWithIds.put(R.id.tvTaxiBrand, 11);
        sViewsWithIds.put(R.id.tvTaxiDriverName, 12);
        sViewsWithIds.put(R.id.tvOrderNum, 13);
        sViewsWithIds.put(R.id.tvScore, 14);
        sViewsWithIds.put(R.id.ivTaxiCarImage, 15);
        sViewsWithIds.put(R.id.slBottom, 16);
        sViewsWithIds.put(R.id.rlBottom, 17);
        sViewsWithIds.put(R.id.llStatusJieJia, 18);
        sViewsWithIds.put(R.id.tvWarn2, 19);
        sViewsWithIds.put(R.id.tvSendMessage, 20);
        sViewsWithIds.put(R.id.tvCall, 21);
        sViewsWithIds.put(R.id.tvCancelOrder, 22);
        sViewsWithIds.put(R.id.llStatusXingCheng, 23);
        sViewsWithIds.put(R.id.tvWarn1, 24);
        sViewsWithIds.put(R.id.tvNoEnter, 25);
        sViewsWithIds.put(R.id.tvKeFu, 26);
        sViewsWithIds.put(R.id.tvConfirmInTaxi, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starting at all bits set marks the binding as pending until the constructor's invalidateAll
     * sets the flags to exactly 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityTaxiRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 entries hold the root at slot 0 plus the 27 mapped views. The size must be at least
        // one more than the highest slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTaxiRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's alphabetical parameters. clOrdering comes first
        // from slot 4, mapView is ninth from slot 2, and tvTip is taken from slot 7. The 0 says no
        // observable local fields exist.
        super(bindingComponent, root, 0
            , (com.tortetro.service.widget.view.RoundConstraintLayout) bindings[4]
            , (com.tortetro.service.widget.view.RoundConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (cn.dorsavex.platform.library.image.widget.roundangleimageview.RoundAngleImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (com.amap.api.maps.TextureMapView) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[16]
            , (com.tortetro.service.widget.view.CustomTitleBarView) bindings[1]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[21]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[22]
            , (com.tortetro.service.widget.view.CornerTextView) bindings[27]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[26]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[25]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[14]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[24]
            , (cn.dorsavex.platform.library.widget.textview.DrawableTextView) bindings[19]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and then setRootTag attaches
        // this binding to root so that bind calls on that view can find it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled pass never sees a half-built binding.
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
            // Non-zero, whether the initial -1 or the 1 set by invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, although nothing is stored and no flag is raised.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does, since there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
