package com.zalrera.puluoyun.wuerhe.home.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ypx.imagepicker.views.base.SingleCropControllerView;

/**
 * The controls over the picker's crop screen, on black like the rest of the picker.
 */
public class CustomCropControllerView extends SingleCropControllerView {
    public CustomCropControllerView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        setBackgroundColor(Color.BLACK);
    }
}
