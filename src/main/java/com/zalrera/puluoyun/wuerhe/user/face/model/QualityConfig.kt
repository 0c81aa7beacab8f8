package com.zalrera.puluoyun.wuerhe.user.face.model

/**
 * Face quality thresholds for one quality level: blur, illumination, occlusion of each part and
 * head pose angles.
 */
class QualityConfig {
    var blur = 0f
    var minIllum = 0f
    var maxIllum = 0f
    var leftEyeOcclusion = 0f
    var rightEyeOcclusion = 0f
    var noseOcclusion = 0f
    var mouseOcclusion = 0f
    var leftContourOcclusion = 0f
    var rightContourOcclusion = 0f
    var chinOcclusion = 0f
    var pitch = 0f
    var yaw = 0f
    var roll = 0f
}
