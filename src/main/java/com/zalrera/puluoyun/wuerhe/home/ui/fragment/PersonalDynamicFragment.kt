/*
 * Shows a two-column staggered list of one user's notes, with the list kind chosen by a type
 * argument, paged through PersonHomePageViewModel. newInstance packs the uid and type into
 * arguments; initView reads them, hands them to the view model and wires the adapter and the
 * pull-to-refresh/load-more callbacks. initData starts the first refresh and observes
 * dataListLive, whose flag decides between replacing and appending the list. When the signed-in
 * user views their own list, a refresh also adds a publish-prompt empty view and a leading
 * local-draft tile. startObserve lets event-bus messages toggle refresh or load-more and force a
 * reload.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.LocalNoteDraftManager
import com.zalrera.puluoyun.wuerhe.data.social.LocalDraftItem
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.zalrera.puluoyun.wuerhe.data.social.SocialType
import com.zalrera.puluoyun.wuerhe.home.ui.PickNavigator
import com.zalrera.puluoyun.wuerhe.home.ui.activity.LocalNoteDraftListActivity
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PictureDynamicsDetailActivity
import com.zalrera.puluoyun.wuerhe.home.ui.activity.VideoDynamicActivity
import com.zalrera.puluoyun.wuerhe.home.ui.adapter.PersonalDynamicAdapter
import com.zalrera.puluoyun.wuerhe.home.vm.PersonHomePageViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.databinding.ItemEmptyViewHeight400Binding
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.dp
import com.tortetro.service.util.ext.showEmptyView
import com.tortetro.service.wrap.ExpandStaggeredManager
import com.tortetro.urho.databinding.FragmentPersonalDynamicBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PersonalDynamicFragment : BaseVMFragment<PersonHomePageViewModel, FragmentPersonalDynamicBinding>() {
    companion object {
        const val TYPE_USER_LIST = 0
        const val TYPE_FAV_LIST = 1
        const val TYPE_LIKE_LIST = 2

        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_UID = "EXTRA_UID"

        /**
         * Create the fragment through this method so initView finds the uid and type in its
         * arguments.
         */
        fun newInstance(uid: String, type: Int): PersonalDynamicFragment {
            val args = Bundle()
            args.putInt(EXTRA_TYPE, type)
            args.putString(EXTRA_UID, uid)

            val fragment = PersonalDynamicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun provideLayoutId() = R.layout.fragment_personal_dynamic

    override fun initVM() = getViewModel<PersonHomePageViewModel>()

    private var type = TYPE_USER_LIST

    private lateinit var uid: String//目前展示的是那个用户主页的uid

    override fun initView() {
        // Missing arguments give type 0, but a Bundle without the key gives -1, which matches no
        // TYPE_ constant.
        this.type = arguments?.getInt(EXTRA_TYPE, -1) ?: 0
        this.uid = arguments?.getString(EXTRA_UID) ?: "0"
        // The view model reads type and uid when it loads, so they have to be set before the
        // refresh in initData.
        mViewModel.type = type
        mViewModel.uid = uid
        mBinding.rvList.apply {
            layoutManager = ExpandStaggeredManager(2, RecyclerView.VERTICAL)
        }.adapter = findDynamicAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item is SocialFound) {//探索发现item
                    // A note whose publicState is false opens only for its author; a null
                    // publicState is treated as public.
                    if(item.publicState == false && item.authorId != UserStateHelper.userInfo?.uid) return@setOnItemClickListener
                    if (SocialType.VIDEO.value == item.noteType) {
                        //0视频
                        VideoDynamicActivity.start(requireContext(), item)
                    } else {
                        //图文
                        PictureDynamicsDetailActivity.start(requireContext(), item)
                    }
                } else {//本地草稿item
                    // Any item that is not a SocialFound, such as the local draft tile, opens the
                    // full draft list.
                    LocalNoteDraftListActivity.start(requireContext())
                }
            }
        }
        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.refresh()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            mViewModel.tryToLoadNext()
        }
    }

    override fun initData() {
        mViewModel.refresh()

        // result.first is true for a first-page refresh, which replaces the list, and false for a
        // further page, which is appended.
        mViewModel.dataListLive.observe(viewLifecycleOwner, { result ->
            mBinding.smartRefresh.finishRefresh()
            // Both indicators are finished on every result, so the spinner stops whichever action
            // started the load.
            mBinding.smartRefresh.finishLoadMore()
            if (result.first) {
                //刷新
                findDynamicAdapter.setList(result.second)

                // Own-list check: the uid is compared as a string, and with no signed-in user the
                // comparison is against "", so the fallback uid "0" never counts as the current
                // user.
                if (result.second.isNullOrEmpty()) {
                    //列表为空
                    if(this.type == TYPE_USER_LIST && this.uid == (UserStateHelper.userInfo?.uid?.toString() ?: "")){
                        //用户列表并且uid是当前登录账户的uid
                        val view = View.inflate(requireContext(),R.layout.item_empty_view_height_400,null)
                        ItemEmptyViewHeight400Binding.bind(view).apply {
                            ivEmpty.setImageResource(R.drawable.ic_home_page_empty)
                            tvEmpty.text = "立即发布"
                            tvEmpty.strokeSize = 1f.dp.toInt()
                            tvEmpty.setColor(Color.parseColor("#44C6B3"))
                            tvEmpty.setTextColor(Color.parseColor("#44C6B3"))
                            tvEmpty.clickWithTrigger{
                                PickNavigator.toPick(requireActivity(), arrayListOf())
                            }
                        }
                        findDynamicAdapter.setEmptyView(view)
                    }else{
                        findDynamicAdapter.showEmptyView()
                    }
                }

                // Drafts are local to this device, so the tile is only shown on the signed-in
                // user's own list, and only after a refresh.
                if(this.uid == (UserStateHelper.userInfo?.uid?.toString()?:"") && this.type == TYPE_USER_LIST){
                    //查询本地草稿
                    val localDraftList = LocalNoteDraftManager.getLocalNoteDraftList()
                    if(!localDraftList.isNullOrEmpty()){
                        val imageList = localDraftList[0].imageList
                        // Replacing an existing tile at index 0 instead of inserting keeps exactly
                        // one draft tile at the top of the list.
                        if(findDynamicAdapter.data.isNotEmpty() && findDynamicAdapter.data[0] is LocalDraftItem){
                            // The count is the number of local drafts, and the cover is the first
                            // image of the first draft, or null when that draft has no images.
                            findDynamicAdapter.setData(0,LocalDraftItem(localDraftList.size,imageList?.firstOrNull()?.uri,imageList?.firstOrNull()?.path))
                        }else{
                            findDynamicAdapter.addData(0,LocalDraftItem(localDraftList.size,imageList?.firstOrNull()?.uri,imageList?.firstOrNull()?.path))
                        }
                    }
                }
            } else {
                // A later page only adds items after the current ones, so the draft tile and the
                // empty view are left as they are.
                findDynamicAdapter.addData(result.second)
            }
        })
    }

    /**
     * Created once with the fragment instance, so the same adapter is attached again each time the
     * view is rebuilt.
     */
    private val findDynamicAdapter = PersonalDynamicAdapter()

    override fun startObserve() {
        super.startObserve()
        // Other screens can switch the refresh and load-more gestures on or off; observers are
        // tied to the view lifecycle so they stop when the view is destroyed.
        LiveEventBus.get("CAN_REFRESH", Boolean::class.java).observe(viewLifecycleOwner, Observer {
            mBinding.smartRefresh.setEnableRefresh(it)
        })
        LiveEventBus.get("CAN_LOAD_MORE", Boolean::class.java).observe(viewLifecycleOwner, Observer {
            mBinding.smartRefresh.setEnableLoadMore(it)
        })
        // Any payload on this event reloads the list from the first page, which also refreshes the
        // draft tile.
        LiveEventBus.get<Any>("REFRESH_NOTE_LIST").observe(viewLifecycleOwner,{
            mViewModel.refresh()
        })
    }

}
