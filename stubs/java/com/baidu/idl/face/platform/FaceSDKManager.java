// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.FaceSDKManager), with its licence check in force:
// initialize always refuses the licence (there is no licence to check it against) and reports the failure
// through the caller's callback; the SDK never becomes ready.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    /** The error code initialize reports: the licence was refused. */
    public static final int ERROR_LICENSE_REFUSED = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        if (config != null) faceConfig = config;
    }

    /** Always refuses: reports initFailure with ERROR_LICENSE_REFUSED, never initSuccess. */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initFailure(ERROR_LICENSE_REFUSED,
                    "授权被拒绝：" + licenseId + "（" + licenseFileName + "）不是有效的人脸识别授权");
        }
    }


    public void release() {
    }
}
