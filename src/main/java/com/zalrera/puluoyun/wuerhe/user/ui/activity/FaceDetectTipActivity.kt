/*
 * Prepares face liveness verification before handing off to the detection screen. On creation, it
 * fills the liveness action list, loads quality thresholds into the face SDK config and starts SDK
 * initialization. The init callback records the outcome in mIsInitSuccess. The confirm button then
 * requests camera permission. Only if permission is granted and initialization has succeeded does
 * it start FaceDetectExpActivity with the name and id received through start. Order matters:
 * addActionLive must fill livenessList before setFaceConfig puts it into the config.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.baidu.idl.face.platform.FaceConfig
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.baidu.idl.face.platform.ui.FaceDetectActivity
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.user.face.FaceDetectExpActivity
import com.zalrera.puluoyun.wuerhe.user.face.manager.QualityConfigManager
import com.zalrera.puluoyun.wuerhe.user.face.model.QualityConfig
import com.permissionx.guolindev.PermissionX
import com.tortetro.service.base.activity.BaseBindingActivity
import com.tortetro.service.common.h5.CommonWebActivity
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityFaceDetectTipBinding
import java.util.ArrayList

class FaceDetectTipActivity : BaseBindingActivity<ActivityFaceDetectTipBinding>() {

    /**
     * Set in initView before initLicense runs, because setFaceConfig dereferences it with !! and
     * would throw if it were still null.
     */
    private var mContext: Context? = null
    /**
     * Stays false until initSuccess arrives. A confirm tap made while initialization is still
     * pending is therefore handled like a failure.
     */
    var mIsInitSuccess = false

    var livenessList: MutableList<LivenessTypeEnum> = ArrayList()

    override fun provideLayoutId() = R.layout.activity_face_detect_tip

    override fun initView(savedInstanceState: Bundle?) {
        mContext = this
        addActionLive()
        initLicense()
        mBinding.tvPrivate.clickWithTrigger {
            CommonWebActivity.start(this,
                "https://h5.example/agreement/auth.html",
                "实名认证协议")
        }
        mBinding.tvConfirm.clickWithTrigger {
            PermissionX.init(this)
                .permissions(listOf("android.permission.CAMERA"))
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // This branch also fires when setFaceConfig failed and the SDK was never
                        // initialized, so the screen closes.
                        if (!mIsInitSuccess) {
                            ToastUtils.showShort("人脸识别初始化失败，请重试")
                            finish()
                        } else {
                            FaceDetectExpActivity.start(this@FaceDetectTipActivity,
                                intent.getStringExtra("name"),
                                intent.getStringExtra("id"))
                        }
                    } else {
                        ToastUtils.showShort("必须同意摄像头权限")
                    }
                }
        }
    }

    /**
     * 配置活体检测顺序
     */
    private fun addActionLive() {
        // Clearing first keeps the list at exactly these three actions even if the method is
        // called again.
        livenessList.clear()
        livenessList.add(LivenessTypeEnum.Eye)
        livenessList.add(LivenessTypeEnum.Mouth)
        livenessList.add(LivenessTypeEnum.HeadRight)
    }

    /**
     * 初始化人脸识别
     */
    private fun initLicense() {
        // If no quality config is available, initialize is never called. mIsInitSuccess then stays
        // false, and confirm will close the screen.
        if (!setFaceConfig()) {
            ToastUtils.showShort("初始化失败 = json配置文件解析出错")
            return
        }
        FaceSDKManager.getInstance()
            .initialize(mContext,
                "YOUR_FACE_LICENSE_ID", "idl-license.faceexample-face-android-1",
                object : IInitCallback {
                    override fun initSuccess() {
                        // Both callbacks update the flag and show toasts through runOnUiThread, so
                        // those steps run on the UI thread whatever thread the SDK calls back on.
                        runOnUiThread {
                            Log.e(FaceDetectActivity.TAG, "初始化成功")
                            mIsInitSuccess = true
                        }
                    }

                    override fun initFailure(errCode: Int, errMsg: String) {
                        runOnUiThread {
                            Log.e(FaceDetectActivity.TAG, "初始化失败 = $errCode $errMsg")
                            ToastUtils.showShort("人脸认证初始化失败 = $errCode, $errMsg")
                            mIsInitSuccess = false
                        }
                    }
                })
    }

    /**
     * 设置人脸识别配置参数
     */
    private fun setFaceConfig(): Boolean {
        val manager = FaceSDKManager.getInstance()
        val config: FaceConfig = manager.faceConfig

        val qualityConfigManager = QualityConfigManager.getInstance()
        qualityConfigManager.readQualityFile(mContext!!.applicationContext, 0)
        val qualityConfig: QualityConfig? = qualityConfigManager.config
        // Returns true only when a quality config was read. In that case, the SDK face config is
        // filled from it plus fixed values and set back on the manager.
        if (qualityConfig != null) {
            config.setBlurnessValue(qualityConfig.blur)
            config.setBrightnessValue(qualityConfig.minIllum)
            config.setBrightnessMaxValue(qualityConfig.maxIllum)
            config.setOcclusionLeftEyeValue(qualityConfig.leftEyeOcclusion)
            config.setOcclusionRightEyeValue(qualityConfig.rightEyeOcclusion)
            config.setOcclusionNoseValue(qualityConfig.noseOcclusion)
            config.setOcclusionMouthValue(qualityConfig.mouseOcclusion)
            config.setOcclusionLeftContourValue(qualityConfig.leftContourOcclusion)
            config.setOcclusionRightContourValue(qualityConfig.rightContourOcclusion)
            config.setOcclusionChinValue(qualityConfig.chinOcclusion)
            config.setHeadPitchValue(qualityConfig.pitch)
            config.setHeadYawValue(qualityConfig.yaw)
            config.setHeadRollValue(qualityConfig.roll)
            config.minFaceSize = 200
            config.notFaceValue = 0.6f
            config.eyeClosedValue = 0.7f
            config.cacheImageNum = 3

            config.livenessTypeList = livenessList
            config.isLivenessRandom = true
            config.isSound = true
            config.scale = 1f
            config.cropHeight = 640
            config.cropWidth = 480
            config.enlargeRatio = 1.5f
            config.secType = 0
            // 1000.toLong() is converted first, so the product is computed as a Long: 15 * 1000L =
            // 15000L.
            config.setTimeDetectModule(15 * 1000.toLong())
            config.setFaceFarRatio(0.4f)
            config.setFaceClosedRatio(1.0f)
            // This runs before initialize in initLicense, so the settings are in place when
            // initialization starts.
            manager.setFaceConfig(config)
            return true
        } else {
            return false
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            name: String,
            id: String
        ) {
            val intent = Intent(context, FaceDetectTipActivity::class.java)
                .putExtra("name", name)
                .putExtra("id", id)
            // The name and id extras set here are read back on confirm and forwarded unchanged to
            // FaceDetectExpActivity.
            context.startActivity(intent)
        }
    }
}
