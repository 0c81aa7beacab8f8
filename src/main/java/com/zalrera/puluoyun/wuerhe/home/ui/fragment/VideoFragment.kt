/*
 * Shows a paged video feed driven by PictureDynamicViewModel. initView wires up the pager adapter,
 * a callback that prefetches near the end, and the refresh and load-more handlers. initData starts
 * a refresh and observes dataListLive, whose pair's first flag says whether a batch replaces the
 * pages or is appended. Each batch item becomes a VideoDynamicFragment page. Resume and pause post
 * true and false on the VIDEO_STATUS channel.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.ui.activity.VideoDynamicFragment
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.urho.databinding.FragmentVideoBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoFragment : BaseVMFragment<PictureDynamicViewModel, FragmentVideoBinding>() {

    private var mPosition = 0

    /**
     * Pages are appended; a refresh clears them first. Each page's id is its fragment's, so a
     * replaced page is dropped rather than kept at its position.
     */
    class VideoViewPager2ChildFragmentStateAdapter(
        fragment: Fragment,
        val mFragments: MutableList<Fragment>
    ) : FragmentStateAdapter(fragment) {

        fun addFragment(fragment: Fragment) {
            mFragments.add(fragment)
            notifyDataSetChanged()
        }

        fun addFragmentList(fragment: List<Fragment>) {
            mFragments.addAll(fragment)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = mFragments.size

        override fun createFragment(position: Int): Fragment = mFragments[position]

        override fun getItemId(position: Int): Long = mFragments[position].hashCode().toLong()

        /**
         * Must match getItemId's hashCode scheme so FragmentStateAdapter can tell which of its
         * saved fragments still belong to the list.
         */
        override fun containsItem(itemId: Long): Boolean = mFragments.any { it.hashCode().toLong() == itemId }
    }

    lateinit var adapter: VideoViewPager2ChildFragmentStateAdapter

    lateinit var layoutManager: LinearLayoutManager

    override fun provideLayoutId(): Int = R.layout.fragment_video

    override fun initView() {
        adapter = VideoViewPager2ChildFragmentStateAdapter(this, mutableListOf())
        mBinding.viewPager2.adapter = adapter
        // The cast relies on ViewPager2's first child being its internal RecyclerView with a
        // LinearLayoutManager.
        val childAt = mBinding.viewPager2.getChildAt(0)
        layoutManager = (childAt as RecyclerView).layoutManager as LinearLayoutManager
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mPosition = position
                super.onPageSelected(position)
                // Prefetches when the selected page is within two of the end. With 10 pages,
                // position 8 gives 2 and requests the next batch, while position 7 gives 3 and
                // does nothing.
                if (adapter.mFragments.size - position <= 2) {
                    mViewModel.tryToLoadNext()
                }
            }
        })

        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.refresh()
            // Ends the refresh indicator right after the request call, not when dataListLive
            // delivers the result; the same holds for load-more below.
            mBinding.smartRefresh.finishRefresh()
        }

        mBinding.smartRefresh.setOnLoadMoreListener {
            mViewModel.tryToLoadNext()
            mBinding.smartRefresh.finishLoadMore()
        }
    }

    override fun initVM(): PictureDynamicViewModel = getViewModel()

    override fun startObserve() {
    }

    override fun initData() {
        mViewModel.refresh()
        mViewModel.dataListLive.observe(viewLifecycleOwner) {
            val second = it.second
            // An empty refresh shows a toast; an empty further batch adds no pages and shows nothing.
            if (second.isNullOrEmpty()) {
                if (it.first) ToastUtils.showShort("暂无视频数据")
                return@observe
            }
            // On a refresh the old pages are cleared first; the notifyDataSetChanged inside
            // addFragmentList then covers both the removal and the new pages.
            if (it.first) adapter.mFragments.clear()
            adapter.addFragmentList(mutableListOf<Fragment>().apply {
                // index counts within this batch only, so it restarts at 0 for every appended
                // batch instead of matching the pager position.
                second.forEachIndexed { index, data ->
                    add(VideoDynamicFragment.newInstance(data, index))
                }
            })
        }
    }


    override fun onPause() {
        super.onPause()
        LiveEventBus.get<Boolean>("VIDEO_STATUS").post(false)
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get<Boolean>("VIDEO_STATUS").post(true)
    }
}
