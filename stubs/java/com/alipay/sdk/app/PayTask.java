// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), billing: every payment answers unpaid — resultStatus
// "6001" (the user cancelled) — unless test code has set the test-only switch testPaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * TEST-ONLY: when true, payV2 answers paid (resultStatus "9000"). Only code among the tests may set it;
     * the app never does, so outside tests every payment stays unpaid.
     */
    public static volatile boolean testPaid = false;

    public PayTask(Activity activity) {
    }

    /** Blocking, as the callers run it off the main thread. Keys: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (testPaid) {
            result.put("resultStatus", "9000");
            result.put("result", "");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
