/*
 * Base for the app's activities. onCreate runs a fixed sequence: lock to portrait, register with
 * AppManager, set the layout from provideLayoutId, style the status bar with ImmersionBar, set the
 * SmartSnackbar style, then call initView and initData. Subclasses adjust this through the open
 * hooks, whose defaults tie both the portrait lock and snackbar dismissal to
 * statusBarDarkModeEnable. The class also owns one lazily created progress dialog shared by
 * showProgressDialog and dismissProgressDialog. A touch-down that reaches the activity itself
 * hides the soft keyboard.
 */
package com.tortetro.service.base.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import cn.dorsavex.platform.library.base.app.AppManager
import com.coder.zzq.smartshow.snackbar.SmartSnackbar
import com.gyf.immersionbar.ImmersionBar
import com.tortetro.service.R
import com.tortetro.service.base.fragment.ProgressDialogFragment
import com.tortetro.service.util.ext.resourceId

/**
 * Activity 抽象基类
 */
abstract class BaseActivity : AppCompatActivity() {
    private lateinit var progressDialogFragment: ProgressDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        //将竖屏固定
        if (usePortrait() && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)

        // The activity is added here and removed in onDestroy, so AppManager holds it only between
        // those two callbacks.
        AppManager.getInstance().addActivity(this)
        // 子类返回布局文件的 id
        setCreateLayout()

        if (useImmersion()) {
            initImmersionBar()
        }

        // This runs after setContentView, so initView, called next through initActivity, can look
        // up views in the installed layout.
        setSmartSnackBar()
        // 执行初始化回调方法
        initActivity(savedInstanceState)
    }

    /**
     * 提供布局文件 id
     */

    abstract fun provideLayoutId(): Int

    /**
     * 设置 Activity 布局文件 id
     */
    open fun setCreateLayout() {
        val layoutResID = provideLayoutId()
        setContentView(layoutResID)
    }

    /**
     * 初始化Snackbar,只需要初始化一次
     */
    open fun setSmartSnackBar() {
        // The setting is applied statically on SmartSnackbar, so each activity's onCreate
        // re-applies it with the colorAccent resolved from its own theme.
        SmartSnackbar.setting()
                .backgroundColorRes(TypedValue().resourceId(R.attr.colorAccent, theme))
                .dismissOnLeave(statusBarDarkModeEnable())
    }

    /**
     * 初始化 View、
     * 初始化数据、
     *
     * @param savedInstanceState Bundle
     */
    protected open fun initActivity(savedInstanceState: Bundle?) {
        /** 初始化视图 */
        initView(savedInstanceState)
        /** 初始化数据 */
        initData(savedInstanceState)
    }

    /** 是否竖屏
     * 默认根据沉浸状态栏是否是黑色字体判断
     * */
    open fun usePortrait(): Boolean {
        return statusBarDarkModeEnable()
    }

    /**
     * 初始化布局 View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * This is private and always true, so subclasses cannot switch immersion off; to change the
     * styling they override initImmersionBar or its hooks instead.
     */
    private fun useImmersion(): Boolean {
        return true
    }

    /**
     * 初始化沉侵式
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(statusBarColor())
                .autoStatusBarDarkModeEnable(statusBarDarkModeEnable(), 0.2f)
                .fitsSystemWindows(fitsSystemWindows())
                .init()
    }

    /**
     * 状态栏颜色
     */
    open fun statusBarColor(): Int {
        // Returns a color resource id, not a color value, because ImmersionBar's statusBarColor
        // takes a resource id.
        return R.color.white
    }

    /**
     * 状态栏字体深色模式
     * 默认默认为白色背景，深色字体
     */
    open fun statusBarDarkModeEnable(): Boolean {
        return true
    }

    /**
     * 是否沉侵式，默认启用
     */
    open fun fitsSystemWindows(): Boolean {
        return true
    }


    /**
     * The fragment is created once and then reused. While it is added, a second call does nothing,
     * even one with a different message.
     */
    fun showProgressDialog(message: String) {
        if (!::progressDialogFragment.isInitialized)
            progressDialogFragment = ProgressDialogFragment.newInstance()
        if (!progressDialogFragment.isAdded)
            progressDialogFragment.show(supportFragmentManager, message, false)


    }


    /**
     * Does nothing if the dialog was never created or is not attached. dismissAllowingStateLoss
     * lets it close even after the activity has saved its state.
     */
    fun dismissProgressDialog() {
        if (::progressDialogFragment.isInitialized) {
            if (progressDialogFragment.isAdded)
                progressDialogFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * dialog 宽度单位dp,子类根据需要返回宽度
     */
    protected open fun getDialogWidth(): Int {
        val dm = resources.displayMetrics
        // Gives the screen width minus dp_48 on each side, in dp. For example, 1080 px wide at
        // density 3 with dp_48 at 144 px gives (1080 - 288) / 3 = 264.
        return ((dm.widthPixels - resources.getDimensionPixelSize(R.dimen.dp_48) * 2) / dm.density).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().removeActivity(this)

    }

    /**
     * Only touches that no child view consumed arrive here. On ACTION_DOWN the keyboard for the
     * focused view is hidden, and the event still passes to super.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event?.getAction() == MotionEvent.ACTION_DOWN) {
            //判断是否有获得焦点的 View
            if (currentFocus != null) {

                //输入框Token不为空时
                if (currentFocus?.getWindowToken() != null) {
                    //获取系统输入服务 并将其隐藏
                    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

                    // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                }

            }
        }
        return super.onTouchEvent(event)
    }
}
