// Stand-in for com.ypx.imagepicker.views.base.SingleCropControllerView: the base of the controls over the picker's crop screen,
// which an app may replace through PickerUiProvider.
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class SingleCropControllerView extends PBaseLayout {
    public SingleCropControllerView(Context context) {
        super(context);
    }
}
