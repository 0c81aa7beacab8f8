package com.zalrera.puluoyun.wuerhe.home.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ypx.imagepicker.views.base.PickerItemView;

/**
 * One cell of the picker grid: the thumbnail, cropped to fill the cell, on the black picker theme.
 */
public class CustomPickerItem extends PickerItemView {
    public CustomPickerItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        setBackgroundColor(Color.BLACK);
        ImageView ivImage = new ImageView(getContext());
        ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
