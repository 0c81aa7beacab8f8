package cn.dorsavex.platform.library.util.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A named key-value store that outlives the process. The values are kept in SharedPreferences
 * (one file per name), which also works where MMKV's native library does not load.
 */
public final class MMKVUtils {
    private static final Map<String, MMKVUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences prefs;

    private MMKVUtils(String name) {
        prefs = Utils.getApp().getSharedPreferences("mmkv_" + name, Context.MODE_PRIVATE);
    }

    /** The store called name; the same object for the same name. */
    public static MMKVUtils getInstance(String name) {
        synchronized (INSTANCES) {
            MMKVUtils instance = INSTANCES.get(name);
            if (instance == null) {
                instance = new MMKVUtils(name);
                INSTANCES.put(name, instance);
            }
            return instance;
        }
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The value kept under key, or null. */
    public String getString(String key) {
        return prefs.getString(key, null);
    }
}
