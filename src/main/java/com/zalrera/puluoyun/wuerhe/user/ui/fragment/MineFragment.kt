/*
 * Shows the user's own profile screen, with avatar, name and ID from LoginViewModel's userLive and
 * a count badge on the dynamics entry from MyDynamicViewModel. initView wires each row to open an
 * activity or show a toast. initData attaches both observers to the view lifecycle. onResume asks
 * both view models to reload, so the screen refreshes every time it becomes visible.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.fragment

import android.graphics.Color
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.bumptech.glide.Glide
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.MessageCenterActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiOrderListActivity
import com.zalrera.puluoyun.wuerhe.travel.RentalCarOrderListActivity
import com.zalrera.puluoyun.wuerhe.user.ui.activity.EditUserInfoActivity
import com.zalrera.puluoyun.wuerhe.user.ui.activity.MyDynamicActivity
import com.zalrera.puluoyun.wuerhe.user.ui.activity.SettingActivity
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.zalrera.puluoyun.wuerhe.user.vm.MyDynamicViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import q.rorbin.badgeview.QBadgeView

class MineFragment : BaseVMFragment<LoginViewModel, FragmentMineBinding>() {

    /**
     * Lazy, so Koin resolves this second view model on first use in initData or onResume rather
     * than at construction.
     */
    private val dynamicViewModel: MyDynamicViewModel by lazy {
        getViewModel<MyDynamicViewModel>()
    }

    override fun provideLayoutId(): Int = R.layout.fragment_mine

    override fun initView() {
        mBinding.tvDynamic.clickWithTrigger {
            MyDynamicActivity.start(requireContext())
        }
        mBinding.ctvPerson.clickWithTrigger {
            // With no user info this passes uid "0" and an empty nickname, while the photo entry
            // below passes "0" and a null nickname.
            PersonHomePageActivity.start(requireContext(), "${UserStateHelper.userInfo?.uid ?: "0"}", UserStateHelper.userInfo?.nickname ?: "")
        }
        mBinding.civAvatar.clickWithTrigger {
            EditUserInfoActivity.start(requireContext())
        }
        mBinding.llMyTravel.clickWithTrigger {
            TaxiOrderListActivity.start(requireContext())
        }
        mBinding.titleBar.setOnRightImgClickListener {
            SettingActivity.start(requireContext())
        }
        mBinding.llMyOrder.clickWithTrigger {
            RentalCarOrderListActivity.start(requireContext())
        }
        mBinding.llMyPhoto.clickWithTrigger {
            PersonHomePageActivity.start(requireContext(), "${UserStateHelper.userInfo?.uid ?: "0"}", UserStateHelper.userInfo?.nickname)
        }
        mBinding.llMessage.clickWithTrigger {
            MessageCenterActivity.start(requireContext())
        }
        // These four entries open nothing and all show the same short toast.
        mBinding.tvChongdian.clickWithTrigger {
            ToastUtils.showShort("暂未开通")
        }
        mBinding.tvJijiu.clickWithTrigger {
            ToastUtils.showShort("暂未开通")
        }
        mBinding.tvWifi.clickWithTrigger {
            ToastUtils.showShort("暂未开通")
        }
        mBinding.tvSos.clickWithTrigger {
            ToastUtils.showShort("暂未开通")
        }

    }

    override fun initData() {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed and
        // cannot touch a stale binding.
        mViewModel.userLive.observe(viewLifecycleOwner) { userInfo ->
            Glide.with(mBinding.civAvatar)
                .load(userInfo.avatar)
                .error(R.drawable.ic_default_avatar)
                .into(mBinding.civAvatar)
            // A null nickname falls back to the fixed name and a null uid shows as "ID: 0".
            mBinding.tvName.text = userInfo.nickname ?: "小禾苗"
            mBinding.tvID.text = "ID: ${userInfo.uid ?: 0L}"
        }

        // One badge view per initData call, reused for every count emission, so repeated counts
        // re-bind the same badge instead of stacking new ones.
        val qBadgeView = QBadgeView(context)
        dynamicViewModel.allDynamicCount.observe(viewLifecycleOwner) { it ->
            if (it > 0) {
                qBadgeView.setBadgeBackgroundColor(Color.parseColor("#FB455D"))
                qBadgeView.setBadgeTextColor(Color.WHITE)
                qBadgeView.bindTarget(mBinding.tvDynamic)
                    .setBadgeNumber(it)
            } else {
                qBadgeView.hide(true)
            }
        }

    }

    override fun startObserve() {

    }

    /**
     * Supplies the mViewModel instance that initData and onResume use.
     */
    override fun initVM(): LoginViewModel = getViewModel()

    override fun onResume() {
        super.onResume()
        // Both reloads run on every resume, so edits made in the opened activities show up when
        // the user returns.
        mViewModel.getUserInfo()
        dynamicViewModel.getAllDynamicsCount()
    }
}
