/*
 * Shows one tab and one paged child screen per channel, plus a progress strip for note uploads.
 * initData asks the view model for channels. When channelListLive delivers them, startObserve
 * builds a custom tab view and a FindChildFragment for each channel, then sets a pager adapter
 * over those fragments. initView links the two widgets both ways: picking a tab moves the pager,
 * and a selected page selects its tab. A separate event-bus listener on UPLOAD_PROGRESS shows,
 * updates or hides the progress strip.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.ui.PickNavigator
import com.zalrera.puluoyun.wuerhe.home.vm.HomeViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.FragmentFindBinding
import com.tortetro.urho.databinding.ItemFindRadioButtonBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FindFragment : BaseVMFragment<HomeViewModel, FragmentFindBinding>() {

    override fun provideLayoutId(): Int = R.layout.fragment_find

    override fun initVM(): HomeViewModel = getViewModel()

    override fun startObserve() {
        // Tab i and page i come from the same channel because both are appended in this one loop.
        // The tab listener in initView relies on that to use tab.position as a page index.
        mViewModel.channelListLive.observe(viewLifecycleOwner) {
            val fragments = mutableListOf<Fragment>()
            val channelTitles = mutableListOf<String>()

            it.forEach { channel ->
                val tab = mBinding.tabLayout.newTab()

                val tabView = View.inflate(
                    requireContext(),
                    R.layout.item_find_radio_button,
                    null
                )
                val itemBinding = ItemFindRadioButtonBinding.bind(tabView)
                // 设置某项的图标
                itemBinding.radioOne.text = channel.channelName
                // Glide is tied to the activity, and ic_like is shown both while the icon loads
                // and when it fails to load.
                Glide.with(requireActivity()).load(channel.icon).placeholder(R.drawable.ic_like)
                    .error(R.drawable.ic_like).into(itemBinding.ivIcon)

                tab.customView = tabView
                mBinding.tabLayout.addTab(tab)

                // Each child page is keyed by the channel id. A channel with no name gets an empty
                // title.
                fragments.add(FindChildFragment.newInstance(channel.id))
                channelTitles.add(channel.channelName ?: "")
            }

            // 绑定适配器
            mBinding.viewPager.adapter =
                MyFragmentPagerAdapter(childFragmentManager, fragments)
        }

        // Only the exact value 100f counts as finished. Any other positive value is treated as a
        // fraction and scaled to a percent. Zero or below hides the strip and reports a failed
        // upload.
        LiveEventBus.get("UPLOAD_PROGRESS", Float::class.java)
            .observe(viewLifecycleOwner) {
                if (it == 100f) {
                    mBinding.clUploadProgress.gone()
                    ToastUtils.showShort("发布笔记成功")
                } else if (0 < it) {
                    mBinding.clUploadProgress.visible()
                    // For example, 0.42 becomes 42, which is set on the bar and shown as "42%".
                    val progress = (it * 100).toInt()
                    mBinding.progress.progress = progress
                    mBinding.tvProgress.text = "$progress%"
                } else {
                    mBinding.clUploadProgress.gone()
                    ToastUtils.showShort("上传失败")
                }
            }
    }

    override fun initData() {
        mViewModel.getChannelList()
    }

    /**
     * Serves the fragments in list order, so positions run from 0 to list.size - 1. With this
     * behaviour only the visible page reaches RESUMED, and the others stop at STARTED.
     */
    class MyFragmentPagerAdapter(
        fm: FragmentManager,
        val list: List<Fragment>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * 获得(根据位置)指定的Fragment
         */
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }
    }

    override fun initView() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                /**
                 * 此方法是在选中状态时调用。在这里设置你想要设置的图片选中样式
                 */
                tab.customView?.findViewById<TextView>(R.id.radio_one)?.setSelected(true)
                // Marking both the text and its container as selected lets any state-based
                // drawables or colours in the tab item switch to the chosen style.
                tab.customView?.findViewById<View>(R.id.llContainer)?.setSelected(true)
                // 设置选中当前位置
                mBinding.viewPager.setCurrentItem(tab.position, false)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                /**
                 * 此方法是在非选择状态,利用此方法来设置未选中的图片样式
                 */
                tab.customView?.findViewById<TextView>(R.id.radio_one)?.isSelected = false
                tab.customView?.findViewById<View>(R.id.llContainer)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // 切换当前选中的图标
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Keeps up to four pages on each side of the current one alive, so they are not recreated
        // when the user switches back.
        mBinding.viewPager.offscreenPageLimit = 4

        mBinding.ivAdd.clickWithTrigger {
            // Opens the picker with an empty list of preselected items.
            PickNavigator.toPick(requireActivity(), arrayListOf())
        }
    }
}
