// Stand-in for the JPush client SDK (cn.jpush.android.api.JPushInterface), a push service: nothing registers,
// so there is never a registration id and callers fall back to the device id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Always "": no push registration exists. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
