// Stand-in for com.ypx.imagepicker.views.wx.WXFolderItemView: the picker's default folder row
// with the coloured mark of the chosen folder, built in code.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.ypx.imagepicker.views.base.PickerFolderItemView;

public class WXFolderItemView extends PickerFolderItemView {
    private View indicator;

    public WXFolderItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        indicator = new View(getContext());
        indicator.setBackgroundColor(Color.GREEN);
        addView(indicator, new LayoutParams(dp(8), dp(8), Gravity.END | Gravity.CENTER_VERTICAL));
        setMinimumHeight(dp(60));
    }

    public void setIndicatorColor(int color) {
        indicator.setBackgroundColor(color);
    }
}
