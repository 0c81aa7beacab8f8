// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.utils.Base64Utils): Base64 decoding, flags as
// android.util.Base64's (2 = NO_WRAP).
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] decode(String data, int flags) {
        return Base64.decode(data, flags);
    }
}
