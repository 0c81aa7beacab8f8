package cn.dorsavex.platform.library.util.util;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * A named key-value store that outlives the process. The values are kept in SharedPreferences
 * (one file per name), which also works where MMKV's native library does not load.
 */
public final class MMKVUtils {
    private final SharedPreferences prefs;

    private MMKVUtils(String name) {
        prefs = Utils.getApp().getSharedPreferences("mmkv_" + name, Context.MODE_PRIVATE);
    }

    /** The store called name (the application keeps one SharedPreferences per name). */
    public static MMKVUtils getInstance(String name) {
        return new MMKVUtils(name);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The value kept under key, or null. */
    public String getString(String key) {
        return prefs.getString(key, null);
    }
}
