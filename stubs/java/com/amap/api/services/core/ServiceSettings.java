// Stand-in for AMap's search SDK (com.amap.api.services.core.ServiceSettings): the privacy consent calls.
package com.amap.api.services.core;

import android.content.Context;

/** Records the privacy consent; the stand-in's searches are local and do not depend on it. */
public class ServiceSettings {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
