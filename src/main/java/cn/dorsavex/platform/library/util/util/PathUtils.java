package cn.dorsavex.platform.library.util.util;

public final class PathUtils {
    private PathUtils() {
    }

    /** The app's internal cache directory, /data/data/&lt;package&gt;/cache. */
    public static String getInternalAppCachePath() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }
}
