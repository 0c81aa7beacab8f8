// Stand-in for the picker's base of its replaceable views (com.ypx.imagepicker.views.base): a
// FrameLayout that inflates getLayoutId() (when not 0) into itself and hands it to initView.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PBaseLayout extends FrameLayout {
    public PBaseLayout(Context context) {
        super(context);
        int id = getLayoutId();
        initView(id != 0 ? LayoutInflater.from(context).inflate(id, this, true) : this);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
