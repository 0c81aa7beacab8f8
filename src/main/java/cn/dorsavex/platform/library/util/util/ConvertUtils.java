package cn.dorsavex.platform.library.util.util;

import android.content.res.Resources;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** dp to pixels on this device, rounded. */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
