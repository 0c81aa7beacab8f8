package com.zalrera.puluoyun.wuerhe.widget.face

import android.app.Activity
import android.graphics.RectF
import android.hardware.camera2.params.Face
import android.view.TextureView

/**
 * Stand-in for the front camera helper (Camera2 preview on a TextureView with face detection and
 * still capture). A camera is a device that is not here: no preview frame ever arrives, so the
 * listener is never told of a face and takePic has no frame to write.
 */
class Camera2HelperFace(private val activity: Activity, private val textureView: TextureView) {

    interface FaceDetectListener {
        fun onFaceDetect(faces: Array<Face>, facesRect: ArrayList<RectF>)
    }

    private var faceDetectListener: FaceDetectListener? = null

    fun setFaceDetectListener(listener: FaceDetectListener) {
        faceDetectListener = listener
    }

    /** Takes a still picture and hands its file path to [callback]; without a camera, none comes. */
    fun takePic(callback: (path: String) -> Unit) {
    }

    fun releaseCamera() {
        faceDetectListener = null
    }

    fun releaseThread() {
    }
}
