package cn.dorsavex.platform.library.util.util;

import android.view.View;

/**
 * Tells a repeated click on the same view within a short time from a real one.
 */
public final class AntiShakeUtils {
    private static final long INTERNAL_TIME = 1000L;
    private static final int TAG_LAST_CLICK = 0x7f0f0001 ^ 0x55aa;

    private AntiShakeUtils() {
    }

    /** True when the view was last clicked less than a second ago; the time is recorded otherwise. */
    public static boolean isInvalidClick(View target) {
        long now = System.currentTimeMillis();
        Object last = target.getTag(TAG_LAST_CLICK);
        if (last instanceof Long && now - (Long) last < INTERNAL_TIME) {
            return true;
        }
        target.setTag(TAG_LAST_CLICK, now);
        return false;
    }
}
