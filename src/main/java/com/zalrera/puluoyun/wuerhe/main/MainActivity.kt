/*
 * Hosts the app's five-tab main screen, where each MainTabFragment supplies both a bottom
 * navigation item and a ViewPager page, added in the same loop so that item i and page i match.
 * The navigation controller drives the pager. Selecting index 4 or resuming the activity asks
 * MyDynamicViewModel for a count, which is then shown as a badge on that same tab. A Boolean
 * posted on the VIDEO_STATUS event channel switches the divider, bar background, status bar mode
 * and tab icons between a dark and a light look. At start it also opens the socket helper,
 * requests location, storage and phone permissions, and starts an app version check with this
 * activity as the host.
 */
package com.zalrera.puluoyun.wuerhe.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.dorsavex.platform.common.biz.app_update.dialog.AppUpdateDialogClickListener
import cn.dorsavex.platform.common.biz.app_update.page.CheckAppVersionHelper
import cn.dorsavex.platform.common.biz.app_update.page.CheckAppVersionHost
import cn.dorsavex.platform.library.util.util.ColorUtils
import cn.dorsavex.platform.library.util.util.StatusBarUtil
import cn.dorsavex.platform.library.widget.bottomnavigation.NavigationController
import cn.dorsavex.platform.library.widget.bottomnavigation.listener.OnTabItemSelectedListener
import cn.dorsavex.platform.library.widget.pageadapter.NormalFragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.LocalNoteDraftManager
import com.zalrera.puluoyun.wuerhe.flight.FlightFragment
import com.zalrera.puluoyun.wuerhe.home.ui.fragment.HomeFragment
import com.zalrera.puluoyun.wuerhe.socket.SocketMessageHelper
import com.zalrera.puluoyun.wuerhe.travel.TravelFragment
import com.zalrera.puluoyun.wuerhe.travel_activity.ActivityFragment
import com.zalrera.puluoyun.wuerhe.user.ui.fragment.MineFragment
import com.zalrera.puluoyun.wuerhe.user.vm.MyDynamicViewModel
import com.permissionx.guolindev.PermissionX
import com.tortetro.service.base.activity.BaseBindingActivity
import com.tortetro.service.provider.update.CustomAppUpdateDialogConfig
import com.tortetro.urho.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Implements CheckAppVersionHost and AppUpdateDialogClickListener so the version check started in
 * checkVersion can read its dialog settings from, and report back through, the overrides at the
 * end of the class.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(), CheckAppVersionHost, AppUpdateDialogClickListener {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun statusBarColor(): Int {
        return R.color.c00FF0000
    }

    override fun provideContext(): MainActivity {
        return this
    }

    /**
     * Filled once in initView, and its order fixes the tab indices: index 0 is the home tab and
     * index 4 is the MineFragment tab used for the badge and the count refresh.
     */
    private val mainTabs = mutableListOf<MainTabFragment>()

    /**
     * Null until builder.build() runs in initView; the badge update in initData reaches it through
     * a safe call.
     */
    private var navigationController: NavigationController? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewPager.apply {
            // With five pages, a limit of 4 keeps every page other than the current one alive, so
            // no tab fragment is destroyed when switching tabs.
            offscreenPageLimit = 4
        }

        mainTabs.add(
            MainTabFragment(
                R.drawable.ic_home_unselected,
                R.drawable.ic_home_selected,
                getString(R.string.home),
                HomeFragment()
            )
        )
        mainTabs.add(
            MainTabFragment(
                R.drawable.ic_travel_unselected,
                R.drawable.ic_travel_selected,
                "出行",
                TravelFragment(),
            )
        )
        mainTabs.add(
            MainTabFragment(
                R.drawable.ic_feixing_unselected,
                R.drawable.ic_feixing_selected,
                "私人飞行",
                FlightFragment()
            )
        )
        mainTabs.add(
            MainTabFragment(
                R.drawable.ic_activity_unselected,
                R.drawable.ic_activity_selected,
                "活动",
                ActivityFragment()
            )
        )
        mainTabs.add(
            MainTabFragment(
                R.drawable.ic_mine_unselected,
                R.drawable.ic_mine_selected,
                getString(R.string.mine),
                MineFragment()
            )
        )


        val builder =
            mBinding.navigationView.custom()

        // Items and fragments are added together in one pass so the navigation index and the pager
        // position stay in step; tabList keeps the item views for the recoloring done by the
        // VIDEO_STATUS observer.
        val adapter = NormalFragmentPagerAdapter(supportFragmentManager)
        val tabList = mutableListOf<MyBottomItemView>()
        for (tab: MainTabFragment in mainTabs) {
            val item: MyBottomItemView = newItem(tab)
            tabList.add(item)
            builder.addItem(item)
            adapter.add(tab.fragment)
        }
        mBinding.viewPager.adapter = adapter
        // Built only after all five items are added; setupWithViewPager then ties tab selection to
        // the pager position.
        navigationController = builder.build()
        navigationController?.apply {
            setupWithViewPager(mBinding.viewPager)
            addTabItemSelectedListener(object : OnTabItemSelectedListener {
                override fun onSelected(index: Int, old: Int) {
                    // Index 4 is the fifth tab added (MineFragment), the same index whose badge is
                    // set from allDynamicCount in initData.
                    if (index == 4) {
                        dynamicViewModel.getAllDynamicsCount()
                    }
                }

                override fun onRepeat(index: Int) {}
            })
        }
        // Observed with this activity as lifecycle owner. true selects the dark look: black
        // divider and bar, dark status bar mode and black-mode icons. false restores the light
        // resources.
        LiveEventBus.get("VIDEO_STATUS", Boolean::class.java).observe(this) {
            mBinding.line.setBackgroundColor(ColorUtils.getColor(if (it) R.color.black else R.color.cF2F4F4))
            mBinding.navigationView.setBackgroundColor(ColorUtils.getColor(if (!it) R.color.white else R.color.black))
            if (it) StatusBarUtil.setDarkMode(this)
            else StatusBarUtil.setLightMode(this)
            for ((index, item) in tabList.withIndex()) {
                // The first tab only gets its checked text color and selected icon changed. The
                // others only get their unselected icon and default text color, so each item keeps
                // the remaining values set in newItem.
                if (index == 0) {
                    item.setTextCheckedColor(ColorUtils.getColor(if (it) R.color.white else R.color.c000000))
                    item.setSelectedDrawable(
                        ContextCompat.getDrawable(
                            this, if (it) R.drawable.ic_home_black_mode_selected else R.drawable.ic_home_selected
                        )
                    )
                } else {
                    item.setDefaultDrawable(
                        ContextCompat.getDrawable(
                            this, if (it) {
                                // For example, true at index 2 picks
                                // ic_flight_black_mode_unselected, and false at index 2 goes back
                                // to ic_feixing_unselected, the icon that tab was created with.
                                when (index) {
                                    1 -> R.drawable.ic_travel_black_mode_unselected
                                    2 -> R.drawable.ic_flight_black_mode_unselected
                                    3 -> R.drawable.ic_activity_black_mode_unselected
                                    4 -> R.drawable.ic_mine_black_mode_unselected
                                    else -> R.drawable.ic_home_unselected
                                }
                            } else {
                                when (index) {
                                    1 -> R.drawable.ic_travel_unselected
                                    2 -> R.drawable.ic_feixing_unselected
                                    3 -> R.drawable.ic_activity_unselected
                                    4 -> R.drawable.ic_mine_unselected
                                    else -> R.drawable.ic_home_unselected
                                }
                            }
                        )
                    )
                    item.setTextDefaultColor(ColorUtils.getColor(if (it) R.color.library_resource_ct_40_ffffff else R.color.c55000000))
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs before the permission request and the version check; create is called on every
        // initData of this activity.
        SocketMessageHelper.instance().create()
        PermissionX.init(this).permissions(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                BACK_LOCATION_PERMISSION,
            )
        ).request { allGranted, grantedList, deniedList ->
        }
        checkVersion()
        // The count arrives through LiveData, and each value becomes the message number on tab 4.
        // It is reloaded on every onResume and on each selection of that tab.
        dynamicViewModel.allDynamicCount.observe(this) {
            navigationController?.setMessageNumber(4, it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any new intent delivered to this running instance moves the pager back to the first page
        // without the scroll animation.
        mBinding.viewPager.setCurrentItem(0, false)
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    //用户是否创建过草稿
    private fun checkExistNoteDraft() {
        // Returns early on a null or empty list; otherwise it reads the last draft.
        val localNoteDraftList = LocalNoteDraftManager.getLocalNoteDraftList()
        if (localNoteDraftList.isNullOrEmpty()) {
            return
        }
        localNoteDraftList.last()
    }

    /**
     * Lazy, so the Koin view model is fetched on first use, from the tab listener, initData or
     * onResume, all after the activity is created.
     */
    private val dynamicViewModel by lazy { getViewModel<MyDynamicViewModel>() }

    /**
     * Background location is passed as a raw permission string alongside the Manifest constants in
     * the request list.
     */
    private val BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION"

    override fun onResume() {
        super.onResume()
        // Reloads the count each time the activity comes back to the foreground; the observer in
        // initData then updates the badge.
        dynamicViewModel.getAllDynamicsCount()
    }

    private fun checkVersion() {
        // Passes this activity as the host, whose provideAppUpdateDialogConfig and
        // autoShowAppUpdateDialog (true) are the answers available to the helper.
        CheckAppVersionHelper.get(this)
            .checkAppVersion()
    }

    override fun onCheckVersionResult(hasNewVersion: Boolean) {

    }

    /**
     * Each item starts with the tab's two icons, its label and its two text colors; the
     * VIDEO_STATUS observer later overrides some of these per item.
     */
    private fun newItem(tab: MainTabFragment): MyBottomItemView {
        val normalItemView = MyBottomItemView(this)
        normalItemView.initialize(tab.drawable, tab.checkedDrawable, tab.text)
        normalItemView.setTextDefaultColor(tab.textDefaultColor)
        normalItemView.setTextCheckedColor(tab.textCheckedColor)
        return normalItemView
    }

    override fun provideAppUpdateDialogConfig(): CustomAppUpdateDialogConfig {
        return CustomAppUpdateDialogConfig(this)
    }

    override fun autoShowAppUpdateDialog(): Boolean {
        return true
    }

    override fun afterClickDownload(forceUpdate: Boolean) {
    }

    override fun afterClickClose() {
    }

    override fun showToast(message: String) {

    }

    override fun showLoading() {

    }

    override fun showLoading(message: String) {

    }

    override fun hideLoading() {

    }

    override fun finishActivity() {

    }

    override fun finishActivityWithResultOk() {

    }
}
