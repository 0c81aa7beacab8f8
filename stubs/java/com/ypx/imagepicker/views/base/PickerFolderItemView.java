// Stand-in for com.ypx.imagepicker.views.base.PickerFolderItemView: the base of one row of the picker's folder list,
// which an app may replace through PickerUiProvider.
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class PickerFolderItemView extends PBaseLayout {
    public PickerFolderItemView(Context context) {
        super(context);
    }
}
