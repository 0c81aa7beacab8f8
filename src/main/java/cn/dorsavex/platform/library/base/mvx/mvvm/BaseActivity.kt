/*
 * Base page that registers with AppManager for its lifetime, sets the layout, then runs initData.
 */
package cn.dorsavex.platform.library.base.mvx.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.dorsavex.platform.library.base.app.AppManager

/**
 * A page that sets the layout from [provideLayoutId] and then runs [initData].
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun provideLayoutId(savedInstanceState: Bundle?): Int

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering comes before the layout and initData, so code in initData already finds this
        // page as AppManager's current activity.
        AppManager.getInstance().addActivity(this)
        setContentView(provideLayoutId(savedInstanceState))
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().removeActivity(this)
    }
}
