// Stand-in for com.ypx.imagepicker.views.base.PreviewControllerView: the base of the controls over the picker's preview,
// which an app may replace through PickerUiProvider.
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class PreviewControllerView extends PBaseLayout {
    public PreviewControllerView(Context context) {
        super(context);
    }
}
