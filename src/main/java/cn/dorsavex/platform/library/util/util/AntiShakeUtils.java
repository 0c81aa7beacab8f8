package cn.dorsavex.platform.library.util.util;

import android.view.View;

import cn.dorsavex.platform.library.widget.R;

/**
 * Tells a repeated click on the same view within a short time from a real one.
 */
public final class AntiShakeUtils {
    private static final long INTERNAL_TIME = 1000L;

    private AntiShakeUtils() {
    }

    /** True when the view was last clicked less than a second ago; the time is recorded otherwise. */
    public static boolean isInvalidClick(View target) {
        long now = System.currentTimeMillis();
        Object last = target.getTag(R.id.platform_anti_shake_last_click);
        if (last instanceof Long && now - (Long) last < INTERNAL_TIME) {
            return true;
        }
        target.setTag(R.id.platform_anti_shake_last_click, now);
        return false;
    }
}
