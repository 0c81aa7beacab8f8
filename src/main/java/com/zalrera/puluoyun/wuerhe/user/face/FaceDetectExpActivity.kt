/*
 * Runs a face liveness check for real-name verification on top of the face SDK's liveness screen,
 * then submits the best-scoring captured face. The name and identity number arrive as intent
 * extras set by start. When liveness completes OK, the top source image is decoded from base64,
 * saved as a cache JPEG, compressed with Luban and passed to the view model with the name and ID,
 * whose verifiedFaceLive result shows a toast and opens settings. On a detection timeout, a
 * non-cancellable dialog pauses detection until the user retries or leaves.
 */
package com.zalrera.puluoyun.wuerhe.user.face

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.dorsavex.platform.library.util.util.ImageUtils
import cn.dorsavex.platform.library.util.util.PathUtils
import cn.dorsavex.platform.library.util.util.StatusBarUtil
import cn.dorsavex.platform.library.util.util.ToastUtils

import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.baidu.idl.face.platform.utils.Base64Utils
import com.zalrera.puluoyun.wuerhe.user.ui.activity.SettingActivity
import com.zalrera.puluoyun.wuerhe.user.ui.dialog.TimeoutDialog
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap

import org.koin.androidx.viewmodel.ext.android.getViewModel

import top.zibin.luban.Luban

class FaceDetectExpActivity : FaceLivenessActivity(), TimeoutDialog.OnTimeoutDialogClickListener {
    /**
     * Holds the image-processing chain so onDestroy can cancel it if the activity goes away
     * mid-upload.
     */
    private var disposable: Disposable? = null
    private lateinit var mViewModel: LoginViewModel
    private var mTimeoutDialog: TimeoutDialog? = null
    private var name: String = ""
    private var cardID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.apply {
            // Both extras are asserted non-null, and start accepts nullable values, so a null name
            // or ID passed there makes this throw at launch.
            name = getStringExtra("name")!!
            cardID = getStringExtra("identityId")!!
        }
        StatusBarUtil.setColor(this, Color.WHITE)
        mViewModel = getViewModel()
        // Runs each time verifiedFaceLive emits; this activity is not finished here after opening
        // settings.
        mViewModel.verifiedFaceLive.observe(this, Observer {
            ToastUtils.showShort("人脸实名认证通过")
            SettingActivity.start(this)
        })
    }

    override fun onLivenessCompletion(
        status: FaceStatusNewEnum,
        message: String,
        base64ImageCropMap: HashMap<String, ImageInfo>?,
        base64ImageSrcMap: HashMap<String, ImageInfo>?,
        currentLivenessCount: Int
    ) {
        super.onLivenessCompletion(
            status,
            message,
            base64ImageCropMap,
            base64ImageSrcMap,
            currentLivenessCount
        )
        // Images are processed only when the status is OK and the superclass flag mIsCompletion is
        // set; a timeout reveals mViewBg and shows the retry dialog, and any other status does
        // nothing here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap)
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg!!.visibility = View.VISIBLE
            }
            showMessageDialog()
        }
    }

    // Map keys carry a score as their third "_"-separated part; entries are sorted highest score first.
    private fun getBestImage(
        imageCropMap: HashMap<String, ImageInfo>?,
        imageSrcMap: HashMap<String, ImageInfo>?
    ) {
        if (imageCropMap != null && imageCropMap.isNotEmpty()) {
            ArrayList(imageCropMap.entries).sortWith(Comparator { o1, o2 ->
                val scoreStr = o1.key.split("_")[2]
                val compareScoreStr = o2.key.split("_")[2]
                java.lang.Float.compare(compareScoreStr.toFloat(), scoreStr.toFloat())
            })
        }
        if (imageSrcMap != null && imageSrcMap.isNotEmpty()) {
            val list = arrayListOf<Map.Entry<String, ImageInfo>>()
            list.addAll(imageSrcMap.entries.toMutableList())
            // Reversed arguments put larger scores first: for keys "x_y_0.9" (o1) and "x_y_0.7"
            // (o2), compare(0.7, 0.9) is negative, so the 0.9 entry leads; a key with fewer than
            // three parts or a non-numeric third part throws.
            list.sortWith(Comparator { o1, o2 ->
                val scoreStr = o1.key.split("_")[2]
                val compareScoreStr = o2.key.split("_")[2]
                java.lang.Float.compare(compareScoreStr.toFloat(), scoreStr.toFloat())
            })
            // The list is known to be non-empty from the check above, so index 0 is the
            // highest-scoring source image.
            disposable = Flowable.just(list[0].value.base64)
                .map {
                    base64ToBitmap(it)
                }
                .map {
                    // The millisecond timestamp keeps each capture in its own file under the cache
                    // face folder.
                    val filePath =
                        "${PathUtils.getInternalAppCachePath()}${File.separator}face${File.separator}IMG_${System.currentTimeMillis()}.jpg"
                    ImageUtils.save(it, filePath, Bitmap.CompressFormat.JPEG)
                    // get() compresses synchronously and returns a list of files, which is why it
                    // runs inside the computation-scheduler chain; ignoreBy(2500) sets Luban's
                    // size threshold below which a file is left uncompressed.
                    Luban.with(this)
                        .ignoreBy(2500)
                        .load(filePath)
                        .get()
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the first compressed file is sent, together with the name and ID read
                    // in onCreate.
                    mViewModel.getBaiDuVerifiedToken(it[0], name, cardID)
                }, {
                    // Any failure in decoding, saving or compressing ends up here as a single
                    // toast.
                    ToastUtils.showShort("人脸图片处理失败")
                })
        }
    }

    private fun base64ToBitmap(base64Data: String): Bitmap {
        val bytes = Base64Utils.decode(base64Data, 2)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun showMessageDialog() {
        mTimeoutDialog = TimeoutDialog(this)
        mTimeoutDialog!!.setDialogListener(this)
        mTimeoutDialog!!.setCanceledOnTouchOutside(false)
        mTimeoutDialog!!.setCancelable(false)
        mTimeoutDialog!!.show()
        // Calls the activity's own onPause to halt detection while the dialog is up; onRecollect
        // calls onResume to restart it.
        onPause()
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // The face SDK is released whenever this screen is destroyed, whether or not verification
        // succeeded.
        FaceSDKManager.getInstance().release()
    }

    /**
     * Retry path: closes the dialog, hides the background shown on timeout and restarts detection.
     */
    override fun onRecollect() {
        mTimeoutDialog?.dismiss()
        if (mViewBg != null) {
            mViewBg!!.visibility = View.GONE
        }
        onResume()
    }

    /**
     * Leave path: closes the dialog and ends the activity without verifying.
     */
    override fun onReturn() {
        mTimeoutDialog?.dismiss()
        finish()
    }


    companion object {
        fun start(context: Context, name: String?, cardID: String?) {
            val starter = Intent(context, FaceDetectExpActivity::class.java).apply {
                putExtra("name", name)
                putExtra("identityId", cardID)
            }
            context.startActivity(starter)
        }
    }
}
