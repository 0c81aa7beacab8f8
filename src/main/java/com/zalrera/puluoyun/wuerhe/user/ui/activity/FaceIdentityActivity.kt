package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.hardware.camera2.params.Face
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.ktx.ext.view.setVisible
import cn.dorsavex.platform.library.util.util.AntiShakeUtils
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.zalrera.puluoyun.wuerhe.widget.face.Camera2HelperFace
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityIdentityFaceBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban

/**
 * Runs a face check: a detected face schedules one photo, which is compressed and sent with the
 * name and card ID to the view model. A failed result schedules another photo a second later, and
 * a success stops further attempts.
 */
class FaceIdentityActivity : BaseVMActivity<LoginViewModel, ActivityIdentityFaceBinding>(),
    Camera2HelperFace.FaceDetectListener {

    companion object {
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_CARD_ID = "EXTRA_CARD_ID"

        /**
         * This is the only message code the handler acts on.
         */
        private const val MESSAGE_TAKE_PHOTO = 0

        /**
         * Callers pass the name and card ID that are later submitted with each captured photo.
         */
        @JvmStatic
        fun start(context: Context, name: String, cardID: String) {
            val intent = Intent(context, FaceIdentityActivity::class.java)
                .putExtra(EXTRA_CARD_ID, cardID)
                .putExtra(EXTRA_NAME, name)
            context.startActivity(intent)
        }
    }

    private lateinit var camera2HelperFace: Camera2HelperFace
    private lateinit var name: String
    private lateinit var cardID: String
    /**
     * Set once the view model reports a match; after that, face callbacks only toggle the tip.
     */
    private var isSuccess = false
    /**
     * Created without an explicit looper, so it posts to the thread that constructs the activity,
     * and takePhotoAndVerified runs there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what ==  MESSAGE_TAKE_PHOTO) {
                takePhotoAndVerified()
            }
        }
    }
    /**
     * Keeps a photo from being queued on every detection frame while a face stays in view. It is
     * cleared when a message is sent and set again when the face is lost or verification succeeds.
     */
    private var needSendMsg = true


    override fun provideLayoutId(): Int {
        return R.layout.activity_identity_face
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so the lateinit fields are always assigned.
        name = intent.getStringExtra(EXTRA_NAME) ?: ""
        cardID = intent.getStringExtra(EXTRA_CARD_ID) ?: ""
        val textureView = mBinding.textureView

        // The helper reports detections back through onFaceDetect.
        camera2HelperFace = Camera2HelperFace(this,textureView)
        camera2HelperFace.setFaceDetectListener(this)
    }

    override fun startObserve() {
        mViewModel.verifiedFaceLive.observe(this, Observer {
            LogUtils.e("接口请求回来 $it")
            // A false result retries by retaking the photo after 1000 ms, unless an empty frame
            // removes that message first.
            if (it) {
                isSuccess = it
                needSendMsg = true
                ToastUtils.showShort("验证成功")
            } else {
                // 延时拍照再回调
                mHandler.sendEmptyMessageDelayed(MESSAGE_TAKE_PHOTO, 1000)
            }
        })
    }
    private fun takePhotoAndVerified(){
        camera2HelperFace.takePic {
            //压缩图片后提交人脸验证
            Flowable.just(it)
                .map {
                    // ignoreBy(2500) sets Luban's size threshold below which a file is kept as it
                    // is; get() runs synchronously, which is why it sits on the computation
                    // scheduler.
                    Luban.with(this@FaceIdentityActivity)
                        .ignoreBy(2500)
                        .load(it)
                        .get()
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the first file in Luban's result list is submitted.
                    mViewModel.verifiedFaceRecognition(it[0], name, cardID)
                }, {
                    // A compression failure only logs, so no retry is scheduled and needSendMsg
                    // stays false until the face leaves view.
                    LogUtils.e("图片压缩失败 ${it.message}")
                })

        }
    }

    override fun onFaceDetect(faces: Array<Face>,facesRect: ArrayList<RectF>) {
        // The tip shows only while no face is detected, including after success.
        mBinding.tvTip.setVisible(faces.isEmpty())
        if (isSuccess)return
        if (faces.isEmpty()){
            // 识别不到 就移除拍照消息
            LogUtils.e("未检测到人脸, 移除消息")
            // Cancels a pending capture or the delayed retry, so leaving the frame stops the loop.
            mHandler.removeMessages(MESSAGE_TAKE_PHOTO)
            needSendMsg = true
        }else {
            // 检测到人脸后只发送一次拍照消息
            if (needSendMsg){
                needSendMsg = false
                // The trigger is throttled by the texture view; if the check rejects it, no
                // message is sent and this frame's boxes are not drawn.
                if (AntiShakeUtils.isInvalidClick(mBinding.textureView)) return
                LogUtils.e("needSendMsg")
                mHandler.sendEmptyMessage(MESSAGE_TAKE_PHOTO)
            }
        }
        // Reached only before success, so the boxes stop updating once verification passes.
        mBinding.faceView.setFaces(facesRect)
    }

    override fun onDestroy() {
        // Pending captures are dropped before the camera is released, so a queued message cannot
        // call takePic afterward.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        camera2HelperFace.releaseCamera()
        camera2HelperFace.releaseThread()
    }


    override fun initVM(): LoginViewModel {
        return getViewModel()
    }
}
