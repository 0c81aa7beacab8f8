/*
 * Shows a two-column staggered feed of social notes for one channel, opening a video or picture
 * detail screen on tap and toggling likes from each item's like button. The channel id goes
 * through the fragment arguments into FindViewModel, which initData sets and then refreshes. Its
 * dataListLive emits a flag-and-list pair: the adapter is replaced when the flag is true and
 * appended to otherwise. A like tap stores the tapped item and position in fields, and the
 * like-state observer then edits that stored item and redraws only its row.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.zalrera.puluoyun.wuerhe.data.social.SocialType
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PictureDynamicsDetailActivity
import com.zalrera.puluoyun.wuerhe.home.ui.activity.VideoDynamicActivity
import com.zalrera.puluoyun.wuerhe.home.ui.adapter.FindDynamicAdapter
import com.zalrera.puluoyun.wuerhe.home.vm.FindViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.urho.databinding.FragmentFindChildBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FindChildFragment : BaseVMFragment<FindViewModel, FragmentFindChildBinding>() {
    companion object {
        private const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"

        fun newInstance(channelId: Int?): FindChildFragment {

            return FindChildFragment().apply {
                arguments = Bundle().apply {
                    // A null channelId is stored as 1, the same default initData uses when the
                    // argument is absent.
                    putInt(EXTRA_CHANNEL_ID, channelId ?: 1)
                }
            }
        }
    }

    private val findDynamicAdapter = FindDynamicAdapter()

    // 点赞
    val mPictureDynamicViewModel: PictureDynamicViewModel by viewModel()
    /**
     * These two fields carry the tapped note and its row from the click listener to the
     * likeStateLive observer, and a later tap overwrites them.
     */
    private var socialNoteItem: SocialFound? = null
    private var clickPosition = 0

    override fun initView() {
        mBinding.rvFind.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvFind.adapter = findDynamicAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = findDynamicAdapter.getItem(position)
                // Only notes whose noteType equals the VIDEO value open the video screen, and
                // every other type opens the picture detail.
                if (item.noteType == SocialType.VIDEO.value) VideoDynamicActivity.start(requireContext(), item)
                else PictureDynamicsDetailActivity.start(requireContext(), item)
            }
            // 点赞
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvLike) {
                    clickPosition = position
                    socialNoteItem = findDynamicAdapter.getItem(position)

                    // The current isLike decides the request: a liked note sends unLikeNote,
                    // anything else sends likeNote, with a missing id sent as 0L.
                    if (socialNoteItem?.isLike == true) {
                        mPictureDynamicViewModel.unLikeNote(socialNoteItem?.id ?: 0L)
                    } else {
                        mPictureDynamicViewModel.likeNote(socialNoteItem?.id ?: 0L)
                    }
                }
            }
        }
        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.refresh()
            // The spinner is closed right after the request is made, and the dataListLive observer
            // closes it again when data arrives.
            mBinding.smartRefresh.finishRefresh()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            mViewModel.tryToLoadNext()
            mBinding.smartRefresh.finishLoadMore()
        }
    }

    override fun initData() {
        val channelId = arguments?.getInt(EXTRA_CHANNEL_ID, 1) ?: 1
        mViewModel.channelId = channelId
        mViewModel.refresh()

        mViewModel.dataListLive.observe(viewLifecycleOwner) {
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
            // A true first value means a fresh first page, so the list is replaced rather than
            // extended.
            if (it.first) {
                findDynamicAdapter.setNewInstance(it.second.toMutableList())
            } else {
                findDynamicAdapter.addData(it.second)
            }
        }

        // 点赞
        mPictureDynamicViewModel.likeStateLive.observe(viewLifecycleOwner) {
            socialNoteItem?.run {
                isLike = it
                // A null likes counts as 0, so with likes 5 a true result stores 6 and a false one
                // stores 4.
                var num = likes ?: 0
                if (it) num++ else num--
                likes = num

                findDynamicAdapter.notifyItemChanged(clickPosition)
            }
        }
    }

    override fun initVM(): FindViewModel = getViewModel<FindViewModel>()
    override fun provideLayoutId(): Int {
        return R.layout.fragment_find_child
    }
}
