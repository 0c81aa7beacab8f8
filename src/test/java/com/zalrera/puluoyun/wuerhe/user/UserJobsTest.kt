/*
 * Drives the account and profile flows end to end through the app's own screens under Robolectric.
 * Each test sets up users through the remote data sources, launches the app, taps views and types
 * into them, then checks toasts, the activity on top and what the server holds. The private
 * helpers act as a user would: tap waits out the double-tap guard and runs the main looper,
 * awaitTop polls until the wanted screen follows, and mine gives a logged-in session opened on the
 * Mine tab, which several tests reuse. Tests share state through UserStateHelper, cleared before
 * each one, and through PreviewSession's companion fields, which only the face-preview test
 * installs. Each test uses mobile numbers that no other test uses.
 */
package com.zalrera.puluoyun.wuerhe.user

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.dorsavex.platform.library.widget.itemview.XItem
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.google.android.material.tabs.TabLayout
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.provider.app.WhRemoteDataSource
import com.tortetro.service.widget.view.CustomTitleBarView
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PictureDynamicsDetailActivity
import com.zalrera.puluoyun.wuerhe.host.AppDriver
import com.zalrera.puluoyun.wuerhe.host.AppTest
import com.zalrera.puluoyun.wuerhe.main.MainActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.MessageCenterActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiOrderListActivity
import com.zalrera.puluoyun.wuerhe.travel.RentalCarOrderListActivity
import com.zalrera.puluoyun.wuerhe.user.face.FaceDetectExpActivity
import com.zalrera.puluoyun.wuerhe.user.ui.activity.*
import com.zalrera.puluoyun.wuerhe.user.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** The account and profile jobs, each run from the app's start against the stand-in server. */
class UserJobsTest : AppTest() {

    /** Each test starts logged out. */
    @Before
    fun loggedOut() = UserStateHelper.clear()

    // ---- helpers: what a person does on the screen ----

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /**
     * The same lookup on a plain View, for the Mine fragment's root that mine answers; T is chosen
     * at the call site and is not checked until the result is used as that type.
     */
    private fun <T : View> View.v(id: Int): T = findViewById(id)

    /** Taps a view; waits out the app's 600 ms guard against double taps first. */
    private fun tap(view: View) {
        // 650 ms of real time per tap, just over the 600 ms guard, so two taps in a row are not
        // taken as a double tap; tests with many taps spend seconds here.
        Thread.sleep(650)
        view.performClick()
        // Runs the main looper's work that is due now, so a started screen or a toast from the
        // click exists before tap returns; work from background threads or delayed posts still
        // needs AppDriver.await.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setText replaces whatever the field held, so typing a second time into one field overwrites
     * it rather than appending.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.v<EditText>(id).setText(text)

    /**
     * Text of the latest toast of the current test, or null if none was shown; it is not cleared
     * between steps, so it can still answer a toast from an earlier step.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Exact match only; a toast with the same text shown earlier already satisfies the wait.
     */
    private fun awaitToast(text: String) = AppDriver.await { toast() == text }

    private inline fun <reified T : Activity> awaitTop(): T {
        // reified T makes the is-check work at run time; the wait ends when the followed screen
        // has the wanted type.
        AppDriver.await { app.follow() is T }
        return app.top() as T
    }

    /**
     * The value text an XItem row shows, compared as a string by the tests (for example 未设置 or the
     * masked mobile).
     */
    private fun item(activity: Activity, id: Int) = activity.v<XItem>(id).content

    /** Starts the app for a logged-in user, opens the Mine tab and answers its view. */
    private fun mine(mobile: String): View {
        // Consent and login come before launch, so the app starts already logged in and lands on
        // MainActivity.
        consent()
        login(mobile)
        UserStateHelper.setMobile(mobile)
        app.launch()
        val main = awaitTop<MainActivity>()
        // Page 4 of the main pager holds MineFragment; idle lets the pager attach that fragment
        // before it is looked up.
        main.v<ViewPager>(R.id.viewPager).currentItem = 4
        shadowOf(Looper.getMainLooper()).idle()
        // first throws NoSuchElementException if no MineFragment is attached, and requireView
        // throws if it has no view yet.
        return main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    private fun settings(main: View): SettingActivity {
        tap(settingsIcon(main))
        // The screen type comes from the return type through awaitTop's reified parameter.
        return awaitTop()
    }

    /** The settings icon on the Mine tab's title bar (its right image), which shows no back arrow. */
    private fun settingsIcon(main: View): View {
        val titleBar = main.v<CustomTitleBarView>(R.id.titleBar)
        assertFalse(titleBar.getChildAt(0).isShown)
        // The last child is taken as the settings icon; the visibility check makes a layout change
        // fail here rather than tap a different view.
        return titleBar.getChildAt(titleBar.childCount - 1).also { assertTrue(it.isShown) }
    }

    private fun loginScreen(): InputMobileActivity {
        // Consent without login, so launch ends on InputMobileActivity.
        consent()
        app.launch()
        return awaitTop()
    }

    /**
     * Blocking fetch of the user behind whatever token UserStateHelper holds now.
     */
    private fun me() = WhRemoteDataSource().getUserInfo().blockingFirst()

    /** A user of this test's own with a password, logged out again; answers the uid. */
    private fun userWithPassword(mobile: String, password: String): Long {
        login(mobile)
        // setupPassword acts for the user just logged in, so login must come first.
        WhRemoteDataSource().setupPassword(password).blockingFirst()
        // uid!! throws if the server answers no uid; clearing afterwards leaves the user and its
        // password on the server but the app logged out, the state loginScreen expects.
        return me().uid!!.also { UserStateHelper.clear() }
    }

    // ---- jobs ----

    @Test
    fun smsLoginArrivesAtMain() {
        val login = loginScreen()
        type(login, R.id.etMobile, "13810000001")
        tap(login.v(R.id.tvSend))
        // The code is read from the server's record of sent codes; the wait covers the send
        // finishing off the main thread.
        AppDriver.await { server.lastSmsCode("13810000001") != null }
        type(login, R.id.etPwd, server.lastSmsCode("13810000001"))
        // tvTip ticks the service agreement; without it login is refused at once with the toast
        // checked in loginRefusalsStayOnTheLoginScreen.
        tap(login.v(R.id.tvTip))
        tap(login.v(R.id.tvLogin))
        awaitTop<MainActivity>()
        // let skips me() when the server knows no uid for the token, so the assertion then sees
        // null and fails.
        assertEquals("13810000001", server.uidOfToken(UserStateHelper.getToken())?.let { me().mobile })
        assertEquals("13810000001", UserStateHelper.mobile)
    }

    /**
     * Three refusals in a row: no agreement ticked, a wrong SMS code, a wrong password; the tick
     * given in the second step is still on for the third.
     */
    @Test
    fun loginRefusalsStayOnTheLoginScreen() {
        userWithPassword("13810000002", "right1234")
        val login = loginScreen()
        type(login, R.id.etMobile, "13810000002")
        type(login, R.id.etPwd, "123456")
        tap(login.v(R.id.tvLogin))
        // Checked without waiting: this refusal happens on the screen before any request.
        assertEquals("请阅读并勾选下方服务协议和隐私保护", toast())

        tap(login.v(R.id.tvSend))
        AppDriver.await { server.lastSmsCode("13810000002") != null }
        // Any code but the real one: 000000, unless the server sent exactly 000000, then 111111.
        val wrong = if (server.lastSmsCode("13810000002") == "000000") "111111" else "000000"
        type(login, R.id.etPwd, wrong)
        tap(login.v(R.id.tvTip))
        tap(login.v(R.id.tvLogin))
        awaitToast("验证码错误或已过期")

        // Switches to password login, as passwordLoginArrivesAtMain checks, and the mobile is
        // typed again before the wrong password.
        tap(login.v(R.id.tvTransferType))
        type(login, R.id.etMobile, "13810000002")
        type(login, R.id.etPwd, "wrong1234")
        tap(login.v(R.id.tvLogin))
        awaitToast("账号或密码错误")
        // Still on the login screen, and no token was stored by any of the three attempts.
        assertTrue(app.follow() is InputMobileActivity)
        assertNull(UserStateHelper.getToken())
    }

    @Test
    fun passwordLoginArrivesAtMain() {
        // Comparing uids below proves the token belongs to the user who set this password.
        val uid = userWithPassword("13810000011", "abc12345")
        val login = loginScreen()
        tap(login.v(R.id.tvTransferType))
        // After the toggle the button offers the way back, 验证码登录, so password mode is on.
        assertEquals("验证码登录", login.v<TextView>(R.id.tvTransferType).text.toString())
        type(login, R.id.etMobile, "13810000011")
        type(login, R.id.etPwd, "abc12345")
        tap(login.v(R.id.tvTip))
        tap(login.v(R.id.tvLogin))
        awaitTop<MainActivity>()
        assertEquals(uid, server.uidOfToken(UserStateHelper.getToken()))
    }

    @Test
    fun olderScreensResetAForgottenPasswordAndLogIn() {
        val uid = userWithPassword("13810000003", "forgotten1")
        val login = loginScreen()
        // Opened directly with the login screen as context, not reached by taps.
        SetPasswordActivity.start(login, "13810000003", false)
        val screen = awaitTop<SetPasswordActivity>()
        // The screen shows the number it was given with a +86 prefix.
        assertEquals("+86 13810000003", screen.v<TextView>(R.id.tvMobile).text.toString())
        tap(screen.v(R.id.codeBtn))
        AppDriver.await { server.lastSmsCode("13810000003") != null }
        type(screen, R.id.etCode, server.lastSmsCode("13810000003"))
        type(screen, R.id.etPwd, "forgot123")
        tap(screen.v(R.id.tvSure))
        awaitToast("找回密码成功")
        // isFinishing shows the screen closed itself after the reset.
        assertTrue(screen.isFinishing)

        // The login screen is still alive under the finished one and serves as context again.
        InputPasswordActivity.start(login, "13810000003")
        val older = awaitTop<InputPasswordActivity>()
        type(older, R.id.etPwd, "forgot123")
        tap(older.v(R.id.tvLogin))
        awaitTop<MainActivity>()
        assertEquals(uid, server.uidOfToken(UserStateHelper.getToken()))
    }

    @Test
    fun setPasswordFromSettings() {
        val mine = mine("13810000004")
        val setting = settings(mine)
        // A fresh user has no password; the wait also covers settings loading its rows.
        AppDriver.await { item(setting, R.id.xItemPwd) == "未设置" }
        tap(setting.v(R.id.xItemPwd))
        val screen = awaitTop<SetPwdActivity>()
        tap(screen.v(R.id.tvSend))
        // Once the send has succeeded the code is read without polling.
        awaitToast("发送验证码成功")
        type(screen, R.id.etCode, server.lastSmsCode("13810000004"))
        // Length is checked before the repeat: "short" has 5 characters, under the minimum of 8,
        // and both fields agree, so only length can fail; then newpass123 and newpass124 pass the
        // length (10) and fail the match.
        type(screen, R.id.etPwd, "short")
        type(screen, R.id.etPwdRepeat, "short")
        tap(screen.v(R.id.tvSure))
        // Asserted at once, as these checks give their toast without a request.
        assertEquals("输入密码不能少于8位", toast())
        type(screen, R.id.etPwd, "newpass123")
        type(screen, R.id.etPwdRepeat, "newpass124")
        tap(screen.v(R.id.tvSure))
        assertEquals("两次输入密码不一致", toast())
        type(screen, R.id.etPwdRepeat, "newpass123")
        tap(screen.v(R.id.tvSure))
        awaitToast("设置密码成功")
        // === requires the same SettingActivity instance back on top, not a new one.
        assertTrue(awaitTop<SettingActivity>() === setting)
        // A new SettingActivity loads its rows afresh, now showing 已设置.
        setting.finish()
        val again = settings(mine)
        AppDriver.await { item(again, R.id.xItemPwd) == "已设置" }
        // A login through the data source with the new password; a non-empty t in the answer shows
        // the server accepted it.
        assertTrue(WhRemoteDataSource().login("13810000004", "newpass123").blockingFirst().t.isNotEmpty())
    }

    @Test
    fun settingsShowStatePushAboutAndLogOut() {
        val setting = settings(mine("13810000005"))
        // The mobile is masked to its first three and last four digits: 13810000005 shows as
        // 138****0005.
        AppDriver.await { item(setting, R.id.xItemMobile) == "138****0005" }
        assertEquals("未实名认证", item(setting, R.id.xItemState))
        assertEquals("未设置", item(setting, R.id.xItemPwd))

        val push = setting.v<View>(R.id.xItemPush).findViewById<CheckBox>(R.id.cb_eye_care)
        val before = UserStateHelper.getPushSwitch()
        // A bare performClick without tap's wait and idle; the switch and toast are checked right
        // after, so both happen within the click.
        push.performClick()
        assertEquals(!before, UserStateHelper.getPushSwitch())
        // The toast names the new state: switching off answers 已关闭推荐, switching on 已开启推荐.
        assertEquals(if (before) "已关闭推荐" else "已开启推荐", toast())

        tap(setting.v(R.id.xItemAboutUs))
        // About Us is judged by its visible text, then finished to get back to settings.
        awaitTop<AboutUsActivity>().also { assertTrue("关于我们" in AppDriver.visibleText(it.window.decorView)) }.finish()
        assertTrue(awaitTop<SettingActivity>() === setting)

        // Kept to check afterwards that the server no longer maps this token to a user.
        val token = UserStateHelper.getToken()
        tap(setting.v(R.id.tvLogout))
        awaitTop<InputMobileActivity>()
        assertEquals("已退出登录", toast())
        // Logout ends the session on the server and clears both the local token and the cached
        // user.
        assertNull(server.uidOfToken(token))
        assertNull(UserStateHelper.getToken())
        assertNull(UserStateHelper.userInfo)
    }

    @Test
    fun aSessionTheServerEndedLeadsBackToLogin() {
        val mine = mine("13810000006")
        // A new user's default name is 用户 followed by the last four digits of its mobile.
        AppDriver.await { mine.v<TextView>(R.id.tvName).text.toString() == "用户0006" }
        // Ends the session on the server only; the app still holds the token locally.
        WhRemoteDataSource().logout().blockingFirst()
        // ARouter keeps the application of the first test that started the app (one JVM, many
        // applications): give it this test's, so the login page it opens is seen here.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The next step after the server ended the session ends on the login screen with the
        // expired-session toast and the local token cleared.
        tap(settingsIcon(mine))
        awaitTop<InputMobileActivity>()
        assertEquals("登录已失效，请重新登录", toast())
        assertNull(UserStateHelper.getToken())
    }

    @Test
    fun realNameIdentityThenFaceCheckBehindTheLicence() {
        val setting = settings(mine("13810000007"))
        AppDriver.await { item(setting, R.id.xItemState) == "未实名认证" }
        tap(setting.v(R.id.xItemState))
        val identity = awaitTop<PersonalIdentityActivity>()
        type(identity, R.id.etName, "张三")
        // Refused as malformed; the accepted number below differs only in its last character.
        type(identity, R.id.etCardID, "110105194912310021")
        // The agreement box is ticked directly, with no tap.
        identity.v<CheckBox>(R.id.checkBox).isChecked = true
        tap(identity.v(R.id.tvConfirm))
        awaitToast("身份证号码格式不正确")
        type(identity, R.id.etCardID, "11010519491231002X")
        tap(identity.v(R.id.tvConfirm))
        val tip = awaitTop<FaceDetectTipActivity>()
        // identityState is 1 after the identity step and 2 after the face check.
        assertEquals(1, me().identityState)
        assertEquals("张三", me().name)

        // The licence is refused: the tip screen says so and closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        tap(tip.v(R.id.tvConfirm))
        assertTrue(tip.isFinishing)

        // Behind the licence: the SDK hands over its best capture.
        FaceDetectExpActivity.start(app.top()!!, "张三", "11010519491231002X")
        val exp = awaitTop<FaceDetectExpActivity>()
        FaceLivenessActivity::class.java.getDeclaredField("mIsCompletion").apply { isAccessible = true }.set(exp, true)
        // A 64x64 ARGB bitmap compressed to JPEG and encoded as Base64 without line breaks gives
        // the one ImageInfo used for every capture below.
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val image = ImageInfo(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP))
        exp.onLivenessCompletion(FaceStatusNewEnum.OK, "", hashMapOf("crop_0_0.9" to image),
            hashMapOf("src_0_0.7" to image, "src_1_0.9" to image), 3)
        awaitToast("人脸实名认证通过")
        // The server now holds the face-checked state.
        assertEquals(2, me().identityState)
        val shown = awaitTop<SettingActivity>()
        // Once verified, the state row shows the real name instead of 未实名认证.
        AppDriver.await { item(shown, R.id.xItemState) == "张三" }
    }

    /**
     * The face check on the app's own camera screen. Robolectric draws no TextureView, so the test hands
     * the view its surface as a display does. Its camera shadows open the camera and take the requests
     * but deliver no capture result and no image: no face is reported here, so no picture is sent and
     * 验证成功 does not show.
     */
    @Test
    @Config(shadows = [PreviewSession::class])
    fun faceCheckPreviewsTheFrontCameraWithFaceDetection() {
        val cameras = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
        // Camera "0" faces back and "1" front, so the assertion on logicalCameraId below shows the
        // screen picked the front camera.
        cameras.addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK))
        cameras.addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT))
        consent()
        login("13810000015")
        app.launch()
        FaceIdentityActivity.start(awaitTop<MainActivity>(), "李四", "11010519491231002X")
        val face = awaitTop<FaceIdentityActivity>()
        val view = face.v<TextureView>(R.id.textureView)
        // Called by hand with the view's current width and height, as no display ever calls it
        // here.
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), view.width, view.height)
        // PreviewSession stores the request when the app starts its repeating preview.
        AppDriver.await { PreviewSession.preview != null }
        val preview = PreviewSession.preview!!
        assertEquals("1", preview.logicalCameraId)
        // One target: only the preview surface is attached to the repeating request.
        assertEquals(1, preview.targets.size)
        assertEquals(CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE, preview.get(CaptureRequest.STATISTICS_FACE_DETECT_MODE))
        app.closeAll()
        // Closing every screen must close the capture session too.
        AppDriver.await { PreviewSession.closed }
    }

    /** A camera as a device describes it: 640x480 for the preview and JPEG, simple face detection. */
    private fun camera(facing: Int) = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing)
        // Sensor mounted at 270 degrees, as a front camera often is.
        shadowOf(it).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadowOf(it).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
        // 0 and 1 are STATISTICS_FACE_DETECT_MODE_OFF and SIMPLE; FULL is not offered, so SIMPLE
        // is the most the screen can ask for.
        shadowOf(it).set(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES, intArrayOf(0, 1))
        // Formats as the camera HAL names them: 0x22 for a preview surface, 0x21 (blob) for JPEG.
        val sizes = arrayOf(StreamConfiguration(0x22, 640, 480, false), StreamConfiguration(0x21, 640, 480, false))
        // The map is built from the two sizes only; the other configuration groups are empty
        // arrays or null.
        shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMap(sizes, arrayOf(), arrayOf(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, false))
    }

    @Test
    fun editProfileSavesAndShowsAgain() {
        // An 80x80 PNG is written into the app's external Pictures folder before launch; the
        // avatar step below ends with an avatar path containing /files/.
        val pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        pictures.mkdirs()
        File(pictures, "me.png").outputStream().use {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val main = mine("13810000008")
        tap(main.v(R.id.civAvatar))
        val edit = awaitTop<EditUserInfoActivity>()
        AppDriver.await { item(edit, R.id.xItemName) == "用户0008" }

        tap(edit.v(R.id.slCamera))
        AppDriver.await { edit.userDetail.avatar?.contains("/files/") == true }

        tap(edit.v(R.id.xItemName))
        // peek reads the edit screen's request without removing it, so receiveResult can answer it
        // with its request code.
        val request = shadowOf(edit).peekNextStartedActivityForResult().intent
        val content = awaitTop<EditContentActivity>()
        type(content, R.id.etContent, "新名字")
        tap(content.v(R.id.tvConfirm))
        // Robolectric does not pass a result between activities by itself; the result
        // EditContentActivity set is handed to the edit screen here.
        shadowOf(edit).receiveResult(request,
            shadowOf(content).resultCode, shadowOf(content).resultIntent)
        assertEquals("新名字", item(edit, R.id.xItemName))

        tap(edit.v(R.id.xItemSex))
        // Wheel index 1 is 女, which the server later stores as sex 1.
        pickInWheel(1, "确定")
        assertEquals("女", item(edit, R.id.xItemSex))

        tap(edit.v(R.id.xItemArea))
        AppDriver.await { wheel() != null }
        val areas = wheel()!!.displayedValues
        assertTrue(areas.contains("北京市"))
        // The area's index is looked up by name, not assumed.
        pickInWheel(areas.indexOf("北京市"), "确定")
        assertEquals("北京市", item(edit, R.id.xItemArea))

        tap(edit.v(R.id.xItemDate))
        // The date picker opens in its own window, the newest shown root; 确定 accepts its preset
        // date.
        AppDriver.click(popupRoots().last(), "确定")
        // Only the yyyy-mm-dd shape is checked, as the preset date is not fixed.
        assertTrue(item(edit, R.id.xItemDate).matches(Regex("\\d{4}-\\d{2}-\\d{2}")))

        tap(edit.v(R.id.tvConfirm))
        awaitToast("更新资料成功")
        // Read back from the server, not the screen, so the save itself is proven.
        val saved = WhRemoteDataSource().getUserDetail().blockingFirst()
        assertEquals("新名字", saved.nickName)
        assertEquals(1, saved.sex)
        assertEquals("北京市", saved.areaName)
        assertEquals(edit.userDetail.avatar, saved.avatar)
        awaitTop<MainActivity>()
        // The Mine tab's view from before is still used after returning to MainActivity.
        tap(main.v(R.id.civAvatar))
        val again = awaitTop<EditUserInfoActivity>()
        AppDriver.await { item(again, R.id.xItemName) == "新名字" }
        assertEquals("女", item(again, R.id.xItemSex))
        assertEquals("北京市", item(again, R.id.xItemArea))
    }

    /** The windows now shown, newest last (BasePopup windows among them). */
    @Suppress("UNCHECKED_CAST")
    private fun popupRoots(): List<View> {
        // WindowManagerGlobal is hidden API; its private mViews lists the root view of each window
        // added to the window manager, read here by reflection.
        val g = Class.forName("android.view.WindowManagerGlobal")
        val views = g.getDeclaredField("mViews").apply { isAccessible = true }
        return (views.get(g.getMethod("getInstance").invoke(null)) as List<View>).filter { it.isShown }
    }

    /**
     * First NumberPicker in a depth-first search of the current screen, or null.
     */
    private fun wheel(): NumberPicker? = find(app.screen()) { it is NumberPicker } as NumberPicker?

    private fun pickInWheel(index: Int, button: String) {
        AppDriver.await { wheel() != null }
        // setValue does not call the wheel's OnValueChangeListener; the pick takes effect when the
        // named button is pressed.
        wheel()!!.value = index
        AppDriver.click(app.screen(), button)
    }

    private fun find(view: View, p: (View) -> Boolean): View? {
        if (p(view)) return view
        // Children are searched in order, each subtree fully before the next, so the first match
        // in that order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), p)?.let { return it }
        return null
    }

    @Test
    fun mineTabShowsUserBadgeAndOpensTiles() {
        // User 0013 is created first to learn its uid; 0009 then follows it, leaving 0013 exactly
        // one unread notification.
        consent()
        login("13810000013")
        val uid = me().uid!!
        login("13810000009")
        SocialRemoteDataSource().addSocialFollow(uid.toInt(), "用户0013", "").blockingFirst()
        val main = mine("13810000013")
        AppDriver.await { main.v<TextView>(R.id.tvName).text.toString() == "用户0013" }
        // The Mine tab shows the uid with an "ID: " prefix.
        assertEquals("ID: $uid", main.v<TextView>(R.id.tvID).text.toString())
        // The one unread notification (the follow), shown on the Mine tab of the bottom bar.
        AppDriver.await { "1" in AppDriver.visibleText((app.top() as MainActivity).v(R.id.navigationView)) }
        // Once 我的通知 has been seen, the badge is gone on the way back to 我的.
        tap(main.v(R.id.tvDynamic))
        awaitTop<MyDynamicActivity>().finish()
        // Waits for the server's unread count for 0013 to reach 0 before going back.
        AppDriver.await { SocialRemoteDataSource().getAllDynamicsCount().blockingFirst() == 0 }
        AppDriver.backTo(app.follow())
        AppDriver.await { "1" !in AppDriver.visibleText((app.top() as MainActivity).v(R.id.navigationView)) }

        tap(main.v(R.id.llMyTravel))
        // Each tile must open its screen; the screen is finished so the next tap lands on the Mine
        // tab again.
        awaitTop<TaxiOrderListActivity>().finish()
        tap(main.v(R.id.llMyOrder))
        awaitTop<RentalCarOrderListActivity>().also { assertTrue("我的订单" in AppDriver.visibleText(it.window.decorView)) }.finish()
        tap(main.v(R.id.llMessage))
        val center = awaitTop<MessageCenterActivity>()
        assertTrue("消息中心" in AppDriver.visibleText(center.window.decorView))
        // The title bar's 我的行程 leads to the rides.
        AppDriver.click(center.window.decorView, "我的行程")
        awaitTop<TaxiOrderListActivity>()
    }

    @Test
    fun myNotificationsListAndOpenTheirNoteOrPerson() {
        consent()
        login("13810000014")
        val author = me().uid!!
        val social = SocialRemoteDataSource()
        // 0014 posts the note while logged in as itself; its id is then read from its own list.
        social.addNote(SocialFound(authorId = 0, noteType = "1", title = "河谷日出", content = "晨光")).blockingFirst()
        // single() fails unless exactly one note exists, which holds for a user created in this
        // test.
        val note = social.getSocialUserNoteList("$author", 20, 1).blockingFirst().items!!.single().id!!
        login("13810000010")
        // Logged in as 0010, one follow, one comment and one like give 0014 three notifications.
        social.addSocialFollow(author.toInt(), "用户0014", "").blockingFirst()
        social.postNoteComment("风景真好", note).blockingFirst()
        social.likeNote(note).blockingFirst()
        val main = mine("13810000014")
        tap(main.v(R.id.tvDynamic))
        val screen = awaitTop<MyDynamicActivity>()
        val thisMonth = screen.v<RecyclerView>(R.id.rvDynamic)
        // The first tab holds both the comment and the follow, the latter with its 回关 button.
        AppDriver.await { rows(thisMonth).any { "风景真好" in it } && rows(thisMonth).any { "用户0010" in it && "回关" in it } }

        // One tap on the comment opens its note once.
        tap(rowWith(thisMonth, "风景真好"))
        // Exactly one started screen, the note's detail; a second start of it would show as a
        // duplicate in this list.
        assertEquals(listOf(PictureDynamicsDetailActivity::class.java.name), startedActivities())

        val tabs = screen.v<TabLayout>(R.id.tabLayout)
        // Tab 1 lists the comment, tab 3 the like and tab 2 the follow, as the waits below check;
        // the list is looked up again after each switch.
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        AppDriver.await { rows(screen.v(R.id.rvDynamic)).any { "风景真好" in it } }
        tabs.getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        AppDriver.await { rows(screen.v(R.id.rvDynamic)).any { "赞了你的笔记" in it } }
        tap(rowWith(screen.v(R.id.rvDynamic), "赞了你的笔记"))
        assertEquals(listOf(PictureDynamicsDetailActivity::class.java.name), startedActivities())
        tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        AppDriver.await { rows(screen.v(R.id.rvDynamic)).any { "用户0010" in it && "回关" in it } }
        // 回关 leads to the follower's home page.
        tap(rowWith(screen.v(R.id.rvDynamic), "回关"))
        awaitTop<PersonHomePageActivity>()
    }

    /** The screens started since the last call (waiting for the first, then a moment more). */
    private fun startedActivities(): List<String> {
        val started = mutableListOf<String>()
        // nextStartedActivity hands out and removes each recorded start, and null once none are
        // left, which ends the sequence.
        val drain = {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .forEach { started += it.component!!.className }
        }
        // Waits until at least one start has been recorded.
        AppDriver.await { drain(); started.isNotEmpty() }
        // Then five rounds of 100 ms of looper time and 50 ms of real time, in all 500 ms and 250
        // ms, catch a start that comes late.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50); drain() }
        return started
    }

    private fun rows(list: RecyclerView): List<String> {
        // Measured 1080 wide and at most 8000 tall and laid out by hand, so the RecyclerView binds
        // its rows without a real layout pass; only rows that fit that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
        // Each row's visible texts joined by single spaces, one string per row.
        return (0 until list.childCount).map { AppDriver.visibleText(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * Uses the children from the last layout, so rows must have been called on the list first;
     * first throws NoSuchElementException if no row contains the text.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.visibleText(it).joinToString(" ").contains(text) }
}

/** Robolectric's capture session, keeping the repeating request (the preview) and whether it was closed. */
@Implements(CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class PreviewSession : ShadowCameraCaptureSessionImpl() {
    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        // Keeps the latest repeating request; a later one replaces it.
        preview = request
        // super keeps Robolectric's own handling of the request.
        return super.setRepeatingRequest(request, callback, handler)
    }

    @Implementation
    override fun close() {
        closed = true
        super.close()
    }

    /**
     * Companion fields are shared by every session and live on across tests in the same JVM.
     */
    companion object {
        /**
         * Volatile, since they are written where the app's session calls run and read by the
         * test's polling.
         */
        @Volatile var preview: CaptureRequest? = null
        @Volatile var closed = false
    }
}
