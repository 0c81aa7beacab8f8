// Stand-in for com.ypx.imagepicker.views.wx.WXFolderItemView: the picker's default folder row
// (folder name and count, with a coloured mark for the chosen folder), built in code.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.views.base.PickerFolderItemView;

public class WXFolderItemView extends PickerFolderItemView {
    private TextView name;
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
        name = new TextView(getContext());
        indicator = new View(getContext());
        indicator.setBackgroundColor(Color.GREEN);
        indicator.setVisibility(GONE);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(indicator, new LayoutParams(dp(8), dp(8), Gravity.END | Gravity.CENTER_VERTICAL));
        setMinimumHeight(dp(60));
    }

    /** Shows the folder; the mark is drawn when it is the chosen one. */
    public void displayData(ImageSet set, boolean selected) {
        name.setText(set.name + " (" + set.imageItems.size() + ")");
        indicator.setVisibility(selected ? VISIBLE : GONE);
    }

    public void setIndicatorColor(int color) {
        indicator.setBackgroundColor(color);
    }
}
