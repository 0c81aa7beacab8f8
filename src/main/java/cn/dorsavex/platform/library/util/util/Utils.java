package cn.dorsavex.platform.library.util.util;

import android.app.Application;

/**
 * Holds the application, set once at start-up by {@link #init(Application)}, for the utilities
 * that need a context.
 */
public final class Utils {
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        if (sApp == null) {
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApp;
    }

    /** Something done with a value, e.g. filling in a notification builder. */
    public interface Consumer<T> {
        void accept(T t);
    }
}
