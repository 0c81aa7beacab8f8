/*
 * Builds the travel tab: a two-column RecyclerView with a header of shortcut buttons above a fixed
 * mixed list of String titles and Int entries that TravelAdapter renders. initView wires up the
 * header, list, spacing decoration and date label. initData subscribes to the view model's hot car
 * rental list, and onResume requests that list again. Each return to the fragment may therefore
 * rebuild the body with the first rental in place of a placeholder. Two shortcuts are gated by
 * isIdentify.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorsavex.platform.library.util.util.ConvertUtils
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.ui.activity.MallListActivity
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.CommonTipDialog
import com.zalrera.puluoyun.wuerhe.taxi.ui.TakeTaxiActivity
import com.zalrera.puluoyun.wuerhe.travel.adapter.TravelAdapter
import com.zalrera.puluoyun.wuerhe.travel.vm.TravelViewModel
import com.zalrera.puluoyun.wuerhe.user.ui.activity.PersonalIdentityActivity
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.FragmentTravelBinding
import com.tortetro.urho.databinding.ItemHeaderTravelBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TravelFragment : BaseVMFragment<TravelViewModel, FragmentTravelBinding>() {

    /**
     * Created once with the fragment; initView attaches it to the RecyclerView and the observer in
     * initData replaces its data.
     */
    private val travelAdapter = TravelAdapter()

    /**
     * Returns true only when identityState is exactly 2, with a null user counting as 0. On
     * failure it also shows a dialog whose right button opens PersonalIdentityActivity and
     * dismisses the dialog. Example: state 1 shows the dialog and returns false, so the caller
     * skips its navigation.
     */
    private fun isIdentify(): Boolean {
        val userInfo = UserStateHelper.userInfo
        val identityState = userInfo?.identityState ?: 0
        if (identityState != 2) {
            CommonTipDialog(requireContext(), "您还未进行实名认证").apply {
                rightClick("立即认证") {
                    PersonalIdentityActivity.start(requireContext())
                    dismiss()
                }
            }.showPopupWindow()
        }
        return identityState == 2
    }

    override fun initView() {
        // Inflated with no parent so it can be handed to the adapter as a header view.
        val headerView =
            View.inflate(requireContext(), R.layout.item_header_travel, null).apply {
                val headerBinding = ItemHeaderTravelBinding.bind(this)
                with(headerBinding) {

                    //网约车
                    tvNetCar.clickWithTrigger {
                        // Ride hailing and car rental both need a verified identity; on failure
                        // isIdentify has already shown its prompt, so nothing else happens here.
                        if (isIdentify()) {
                            TakeTaxiActivity.start(requireContext())
                        }
                    }

                    //机票
                    tvTicket.clickWithTrigger {
                        TicketListActivity.start(requireContext())
                    }

                    //酒店
                    tvHotel.clickWithTrigger {
                        HomeStayListActivity.start(requireContext())
                    }

                    //购物
                    tvShopping.clickWithTrigger {
                        MallListActivity.start(requireContext())
                    }

                    //租车
                    tvZuche.clickWithTrigger {
                        if (isIdentify()) {
                            RentalCarListActivity.start(requireContext())
                        }
                    }

                    //防疫
                    tvFangyi.clickWithTrigger {
                        // These two shortcuts only show a toast and open nothing.
                        ToastUtils.showShort("暂未开通")
                    }

                    //景区
                    tvTravel.clickWithTrigger {
                        ToastUtils.showShort("暂未开通")
                    }

                }
            }

        with(mBinding.rvTravel) {
            // Two columns; SpaceItemDecoration relies on this when it alternates left and right
            // padding by position parity.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = travelAdapter.apply {
                addHeaderView(headerView)
                // The value 2 after the rental title is a placeholder that initData swaps for the
                // first live rental. This list and the one in initData must keep the same order
                // and length.
                setNewInstance(
                    mutableListOf(
                        "热门固定航班",
                        1,
                        1,
                        "热门租车",
                        2,
                        "热门包机",
                        3,
                        "热门景区",
                        4,
                        4,
                        "热门酒店",
                        5,
                        5,
                        5,
                        5,
                        5,
                        5,
                        5,
                        5,
                        5,
                        5
                    )
                )
            }
        }

        // 12 is an adapter position threshold from which items get asymmetric side padding. If the
        // header takes position 0 above the list's 21 entries, position 12 is the first of the ten
        // trailing 5 values, so reordering the list changes which items are padded.
        mBinding.rvTravel.addItemDecoration(SpaceItemDecoration(12))

        with(mBinding.tvWeather) {
            // time unit: one day in milliseconds
            text = TimeUtils.getStringByNow(0, TimeUtils.getSafeDateFormat("MM月dd日"), 86400000)
        }

    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so rental data refreshes whenever the fragment comes back;
        // results arrive through the observer registered in initData.
        mViewModel.getHotCarRentalList()
    }

    override fun startObserve() {
    }

    /**
     * Resolves TravelViewModel through Koin for this fragment.
     */
    override fun initVM(): TravelViewModel = getViewModel()

    override fun provideLayoutId(): Int = R.layout.fragment_travel

    override fun initData() {

        /**
         * 热门租车
         */
        mViewModel.hotRentalCarListLive.observe(viewLifecycleOwner, {
            // An empty result leaves the current list as it is, so the placeholder stays.
            // Otherwise only the first rental is used, at the index the placeholder held.
            if (it.isNotEmpty()) {
                travelAdapter.setNewInstance(
                    mutableListOf(
                        "热门固定航班",
                        1,
                        1,
                        "热门租车",
                        it[0],
                        "热门包机",
                        3,
                        "热门景区",
                        4,
                        4,
                        "热门酒店",
                        5,
                        5,
                        5,
                        5,
                        5,
                        5,
                        5,
                        5,
                        5,
                        5
                    )
                )
            }
        })
    }

    /**
     * Pads grid items from startIndex onward, giving each column a wide 20 dp outer margin and a
     * narrow 5 dp inner one; items before startIndex get no offsets.
     */
    class SpaceItemDecoration(val startIndex: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base implementation zeroes outRect, which is what items below startIndex keep.
            super.getItemOffsets(outRect, view, parent, state)

            // Parity of startIndex decides which column the first padded item sits in, so that
            // item always gets the 20 dp left margin. With 12, even positions get left 20 and odd
            // ones right 20; with 11, odd positions get left 20 instead.
            val isStartWithLeft = (startIndex % 2) == 0
            // This is NO_POSITION, which is -1, for a view without an adapter position. That is
            // below any non-negative startIndex, so such views get no padding.
            val itemPos = parent.getChildAdapterPosition(view)

            if (itemPos >= startIndex) {
                if (isStartWithLeft) {
                    if (itemPos % 2 == 0) {
                        // dp2px converts density-independent units to pixels for the current
                        // screen.
                        outRect.left = ConvertUtils.dp2px(20f)
                        outRect.right = ConvertUtils.dp2px(5f)
                    } else {
                        outRect.left = ConvertUtils.dp2px(5f)
                        outRect.right = ConvertUtils.dp2px(20f)
                    }
                } else {
                    if (itemPos % 2 == 0) {
                        outRect.left = ConvertUtils.dp2px(5f)
                        outRect.right = ConvertUtils.dp2px(20f)
                    } else {
                        outRect.left = ConvertUtils.dp2px(20f)
                        outRect.right = ConvertUtils.dp2px(5f)
                    }
                }
            }
        }

    }

}
