/*
 * Supplies a picker controller view inflated from layout_custom_bottom_select, with a fixed height
 * and references to a list view and a text view from that layout. It hands the picker no view for
 * completing, opening the preview or toggling the folder list. It ignores every folder, title and
 * selection callback, so it adds nothing beyond its layout.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrera.puluoyun.wuerhe.R;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.views.base.PickerControllerView;

import java.util.ArrayList;

public class CustomBottomBar extends PickerControllerView {

    public CustomBottomBar(@NonNull Context context) {
        super(context);
    }

    RecyclerView mRecyclerView;
    TextView tvNext;

    @Override
    public int getViewHeight() {
        return dp(140);
    }

    /**
     * Runs on the inflated layout; both fields hold null until this has been called.
     */
    @Override
    protected void initView(View parentView) {
        mRecyclerView = parentView.findViewById(R.id.rvSelectList);
        tvNext = parentView.findViewById(R.id.tvNext);
    }

    /**
     * Like the two hooks after it, returns null, so this bar gives the picker no view for this
     * action.
     */
    @Nullable
    @Override
    public View getCanClickToCompleteView() {
        return null;
    }

    @Nullable
    @Override
    public View getCanClickToIntentPreviewView() {
        return null;
    }

    @Nullable
    @Override
    public View getCanClickToToggleFolderListView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_custom_bottom_select;
    }


    @Override
    public void onImageSetSelected(ImageSet imageSet) {

    }

    @Override
    public void onTransitImageSet(boolean show) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void refreshCompleteViewState(ArrayList<ImageItem> selectList, BaseSelectConfig config) {

    }
}
