/*
 * Reads the screen width in pixels from the application's display metrics, and hides the status
 * bar by adding the fullscreen flag to an activity's window.
 */
package cn.dorsavex.platform.library.util.util;

import android.app.Activity;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The width of the screen in pixels. */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
