package cn.dorsavex.platform.library.util.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceUtils {
    private static final String PREFS = "device_utils";
    private static final String KEY_UDID = "udid";

    private DeviceUtils() {
    }

    /**
     * An id for this install: prefix followed by a UUID, derived from ANDROID_ID when the device
     * gives one, else random. It is kept, and with useCache the kept one is returned, so it is the
     * same on every call.
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId(String prefix, boolean useCache) {
        SharedPreferences prefs = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY_UDID, null);
        if (useCache && !TextUtils.isEmpty(saved)) {
            return saved;
        }
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        String uuid;
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        } else if (!TextUtils.isEmpty(saved)) {
            return saved;
        } else {
            uuid = UUID.randomUUID().toString();
        }
        String id = prefix + uuid.replace("-", "");
        prefs.edit().putString(KEY_UDID, id).apply();
        return id;
    }
}
