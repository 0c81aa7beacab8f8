package com.zalrera.puluoyun.wuerhe.home.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ypx.imagepicker.views.base.PreviewControllerView;

/**
 * The controls over the picker's preview, on black like the rest of the picker.
 */
public class CustomPreviewControllerView extends PreviewControllerView {
    public CustomPreviewControllerView(Context context) {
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
