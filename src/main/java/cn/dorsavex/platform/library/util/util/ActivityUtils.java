package cn.dorsavex.platform.library.util.util;

import android.app.Activity;

import cn.dorsavex.platform.library.base.app.AppManager;

/**
 * The activities {@link AppManager} knows of.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The most recently created activity still alive, or null. */
    public static Activity getTopActivity() {
        return AppManager.getInstance().currentActivity();
    }

    public static void finishAllActivities() {
        AppManager.getInstance().finishAllActivity();
    }
}
