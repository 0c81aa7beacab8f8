// Stand-in for com.ypx.imagepicker.views.base.PickerItemView: the base of one cell of the picker's grid,
// which an app may replace through PickerUiProvider.
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class PickerItemView extends PBaseLayout {
    public PickerItemView(Context context) {
        super(context);
    }
}
