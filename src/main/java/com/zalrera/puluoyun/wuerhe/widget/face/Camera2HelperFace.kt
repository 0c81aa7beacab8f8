/*
 * Drives the front camera on its own HandlerThread. The TextureView's surface-available callback
 * opens the camera, and onOpened creates a session with two outputs: the preview surface and a
 * single-image JPEG ImageReader. A repeating preview request with face detection then reports
 * faces frame by frame, their rectangles mapped through faceMatrix. faceMatrix is built once per
 * session from the view's size at that moment. Listener calls and picture paths are delivered on
 * the main thread. takePic and releaseCamera post their work to the camera thread, so it runs in
 * order with the camera callbacks. releaseThread belongs after releaseCamera so the posted release
 * still runs.
 */
package com.zalrera.puluoyun.wuerhe.widget.face

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.Face
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import java.io.File

/**
 * The front camera helper on android.hardware.camera2: once the TextureView has its surface, it opens
 * the front camera and previews on it with face detection on, tells the listener the faces of each
 * preview frame (their frames in the view's coordinates), and takes a still JPEG into the app's files.
 * The camera works on a thread of its own.
 */
class Camera2HelperFace(private val activity: Activity, private val textureView: TextureView) {

    /**
     * Called on the main thread with the raw Face objects and, index for index, their bounds in
     * view pixels.
     */
    interface FaceDetectListener {
        fun onFaceDetect(faces: Array<Face>, facesRect: ArrayList<RectF>)
    }

    private var faceDetectListener: FaceDetectListener? = null
    private val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Started at construction. Device, session and capture callbacks, takePic and the release all
     * run on its looper.
     */
    private val cameraThread = HandlerThread("Camera2HelperFace").apply { start() }
    private val cameraHandler = Handler(cameraThread.looper)
    private lateinit var characteristics: CameraCharacteristics
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    /** Maps the sensor's face bounds onto the view. */
    private val faceMatrix = Matrix()

    init {
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // The camera opens only from this callback, so the helper must be created before the
            // TextureView's surface becomes available.
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera(surface)
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            // Returning true lets the view release the texture; the camera is not closed here, so
            // releaseCamera has to be called separately.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    fun setFaceDetectListener(listener: FaceDetectListener) {
        faceDetectListener = listener
    }

    @SuppressLint("MissingPermission")
    private fun openCamera(texture: SurfaceTexture) {
        // first throws NoSuchElementException when no camera faces front.
        val id = cameraManager.cameraIdList.first {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
        }
        // Kept for startPreview and takePic, which read sizes, sensor orientation and face modes
        // from it.
        characteristics = cameraManager.getCameraCharacteristics(id)
        cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                startPreview(camera, texture)
            }

            // Both cases only close the device; no preview starts and the listener is not called.
            override fun onDisconnected(camera: CameraDevice) = camera.close()
            override fun onError(camera: CameraDevice, error: Int) = camera.close()
        }, cameraHandler)
    }

    /** The largest of the camera's sizes up to 1080p. */
    private fun fit(sizes: Array<Size>) = sizes.filter { it.width <= 1920 && it.height <= 1080 }.maxBy { it.width * it.height }

    private fun startPreview(camera: CameraDevice, texture: SurfaceTexture) {
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
        // Preview and JPEG sizes are each the largest output within 1920x1080 by pixel count. For
        // example, from 4000x3000, 1920x1080 and 1280x720 both pick 1920x1080.
        val previewSize = fit(map.getOutputSizes(SurfaceTexture::class.java))
        // Only the buffer size is set; no transform is applied to the view, so it shows the buffer
        // scaled to its own bounds.
        texture.setDefaultBufferSize(previewSize.width, previewSize.height)
        val preview = Surface(texture)
        val jpegSize = fit(map.getOutputSizes(ImageFormat.JPEG))
        // maxImages is 1, so one JPEG can be held at a time; takePic closes each image after
        // writing it.
        val reader = ImageReader.newInstance(jpegSize.width, jpegSize.height, ImageFormat.JPEG, 1)
        imageReader = reader
        // Sensor coordinates turned by the sensor's orientation, mirrored as the front camera's preview is.
        val active = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
        val degrees = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
        val turned = degrees % 180 != 0
        // Worked example with an active array of 4000x3000, orientation 270 and a 1080x1440 view.
        // The point (4000, 1500) is centred to (2000, 0), rotated to (0, -2000), scaled by (-0.36,
        // 0.36) to (0, -720) and shifted to (540, 0). The sensor's right edge therefore lands at
        // the view's top centre.
        faceMatrix.setTranslate(-active.width() / 2f, -active.height() / 2f)
        faceMatrix.postRotate(degrees.toFloat())
        // At 90 or 270 degrees the sensor's width runs along the view's height, so the divisors
        // swap. The view already has a size here because its surface is available.
        faceMatrix.postScale(-textureView.width.toFloat() / (if (turned) active.height() else active.width()),
            textureView.height.toFloat() / (if (turned) active.width() else active.height()))
        faceMatrix.postTranslate(textureView.width / 2f, textureView.height / 2f)
        // Both surfaces must be declared at session creation; the preview request targets only the
        // preview, the still request only the reader.
        camera.createCaptureSession(listOf(preview, reader.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                request.addTarget(preview)
                request.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE,
                    characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES)!!.max())
                session.setRepeatingRequest(request.build(), object : CameraCaptureSession.CaptureCallback() {
                    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                        // Frames without face data give an empty array, so the listener still runs
                        // for every frame, with empty lists.
                        val faces = result.get(CaptureResult.STATISTICS_FACES) ?: emptyArray()
                        // Each rect starts as a copy of the sensor bounds and is mapped in place.
                        val rects = faces.mapTo(ArrayList()) { RectF(it.bounds).apply { faceMatrix.mapRect(this) } }
                        // The listener is read on the main thread at delivery time, so after
                        // releaseCamera clears it, queued frames deliver nothing.
                        activity.runOnUiThread { faceDetectListener?.onFaceDetect(faces, rects) }
                    }
                }, cameraHandler)
            }

            // A failed configuration leaves captureSession null, so takePic then returns without
            // capturing.
            override fun onConfigureFailed(session: CameraCaptureSession) {}
        }, cameraHandler)
    }

    /** Takes a still picture into the app's files and hands its path to [callback] on the main thread. */
    fun takePic(callback: (path: String) -> Unit) {
        // Posting orders the capture with the session callbacks and before a later release.
        cameraHandler.post {
            val session = captureSession ?: return@post
            // imageReader is set before the session is created, so it is non-null whenever
            // captureSession is.
            val reader = imageReader!!
            // The image listener is replaced on every call and fires on the camera thread when the
            // JPEG arrives.
            reader.setOnImageAvailableListener({
                // The millisecond timestamp keeps successive pictures from overwriting each other.
                val file = File(activity.filesDir, "face_${System.currentTimeMillis()}.jpg")
                // use closes the image afterwards, freeing the reader's single slot for the next
                // picture.
                it.acquireLatestImage().use { image ->
                    val buffer = image.planes[0].buffer
                    // A JPEG image has one plane holding the compressed bytes, and remaining() is
                    // their length.
                    file.writeBytes(ByteArray(buffer.remaining()).also { bytes -> buffer.get(bytes) })
                }
                activity.runOnUiThread { callback(file.absolutePath) }
            }, cameraHandler)
            val request = session.device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            request.addTarget(reader.surface)
            // Uses the sensor orientation alone, with no display rotation added.
            request.set(CaptureRequest.JPEG_ORIENTATION, characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION))
            // No capture callback is given; the image listener above is the only result path.
            session.capture(request.build(), null, cameraHandler)
        }
    }

    fun releaseCamera() {
        // Cleared at once, so frames already queued to the main thread find no listener.
        faceDetectListener = null
        // Closing runs on the camera thread after any work posted before it, including a pending
        // takePic.
        cameraHandler.post {
            captureSession?.close()
            cameraDevice?.close()
            imageReader?.close()
        }
    }

    /** Ends the camera's thread once what was posted to it (the release) has run. */
    fun releaseThread() {
        // Anything posted after this, such as a later takePic or releaseCamera, is not run.
        cameraThread.quitSafely()
    }
}
