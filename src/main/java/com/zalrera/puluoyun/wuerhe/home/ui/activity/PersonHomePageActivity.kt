/*
 * Shows a user's profile page, launched with a uid and an optional nickname. initView reads the
 * extras, copies the uid into the view model, hosts three PersonalDynamicFragment lists in a
 * ViewPager2 tied to the tab layout, and wires up the buttons. startObserve fills the header, the
 * counts and the follow button from the view model's live data. A follow or unfollow result
 * queries the relation again so the button redraws. App bar scrolling is turned into CAN_REFRESH
 * and CAN_LOAD_MORE flags posted on LiveEventBus for the list pages.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.ui.fragment.PersonalDynamicFragment
import com.zalrera.puluoyun.wuerhe.home.vm.PersonHomePageViewModel
import com.zalrera.puluoyun.wuerhe.user.ui.dialog.EditSignPopup
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.dp
import com.tortetro.service.wrap.adapter.SimpleViewPager2FragmentStateAdapter
import com.tortetro.urho.databinding.ActivityPersonHomePageBinding
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.setGone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.ColorUtils
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PersonHomePageActivity : BaseVMActivity<PersonHomePageViewModel, ActivityPersonHomePageBinding>(),
  AppBarLayout.OnOffsetChangedListener {

  companion object {
    private const val EXTRA_UID = "EXTRA_UID"
    private const val EXTRA_NICKNAME = "EXTRA_NICKNAME"

    /**
     * The nickname may be null; the header then shows a default name until user info arrives and
     * replaces it.
     */
    @JvmStatic
    fun start(context: Context, uid: String, nickname: String?) {
      val intent = Intent(context, PersonHomePageActivity::class.java)
        .putExtra(EXTRA_UID, uid).putExtra(EXTRA_NICKNAME, nickname)
      context.startActivity(intent)
    }
  }

  /**
   * Holds "0" until initView replaces it with the extra.
   */
  var uid = "0"
  /**
   * True only when the page's uid matches the logged-in user's uid. It hides llRelate and enables
   * editing the signature.
   */
  private var isSelf = false

  override fun initView(savedInstanceState: Bundle?) {
    // A missing or empty uid (Mine's entry when no one is logged in) falls back to "0".
    uid = intent.getStringExtra(EXTRA_UID)?.ifEmpty { null } ?: "0"
    mViewModel.uid = uid
    val nickname = intent.getStringExtra(EXTRA_NICKNAME) ?: "小禾苗"
    mBinding.tvName.text = nickname
    // With no one logged in, the uid is compared with an empty string, so the page is never
    // treated as the user's own. For example, a logged-in uid of 42 and an extra of "42" give
    // true.
    isSelf = uid == UserStateHelper.userInfo?.uid?.toString().orEmpty()
    mBinding.llRelate.setGone(isSelf)
    mBinding.vp2.adapter = SimpleViewPager2FragmentStateAdapter(this, listOf(
      PersonalDynamicFragment.newInstance(uid, PersonalDynamicFragment.TYPE_USER_LIST),
      PersonalDynamicFragment.newInstance(uid, PersonalDynamicFragment.TYPE_FAV_LIST),
      PersonalDynamicFragment.newInstance(uid, PersonalDynamicFragment.TYPE_LIKE_LIST)
    ))
    // Swiping is turned off, so pages change only through the tab layout.
    mBinding.vp2.isUserInputEnabled = false
    ViewPager2Delegate.install(mBinding.vp2, mBinding.tabLayout)
    mBinding.appbarLayout.addOnOffsetChangedListener(this)
    // The height is read again on every layout pass, and onOffsetChanged uses it as the
    // fully-collapsed threshold. It stays 0 until the first layout.
    mBinding.appbarLayout.viewTreeObserver.addOnGlobalLayoutListener {
      appbarHeight = mBinding.appbarLayout.height
    }
    // Index 0 opens the follows list and 1 opens the fans list. The title falls back to a fixed
    // text while user info has not loaded.
    mBinding.tvFocusCount.clickWithTrigger {
      FocusActivity.start(this@PersonHomePageActivity, uid,
        mViewModel.userInfoLive.value?.nickname ?: "关注与粉丝", 0)
    }
    mBinding.tvFocusTip.clickWithTrigger {
      FocusActivity.start(this@PersonHomePageActivity, uid,
        mViewModel.userInfoLive.value?.nickname ?: "关注与粉丝", 0)
    }
    mBinding.tvFansCount.clickWithTrigger {
      FocusActivity.start(this@PersonHomePageActivity, uid,
        mViewModel.userInfoLive.value?.nickname ?: "关注与粉丝", 1)
    }
    mBinding.tvFansTip.clickWithTrigger {
      FocusActivity.start(this@PersonHomePageActivity, uid,
        mViewModel.userInfoLive.value?.nickname ?: "关注与粉丝", 1)
    }
    // Edit clicks are attached only on the user's own page. The popup starts with the current
    // introduction and passes the edited text to editUserIntroduction.
    if (isSelf) {
      mBinding.tvPersonalSign.clickWithTrigger {
        val s = mViewModel.userInfoLive.value?.introduction.orEmpty()
        EditSignPopup(this, s) {
          mViewModel.editUserIntroduction(it)
        }.showPopupWindow()
      }
      mBinding.ivEdit.clickWithTrigger {
        val s = mViewModel.userInfoLive.value?.introduction.orEmpty()
        EditSignPopup(this, s) {
          mViewModel.editUserIntroduction(it)
        }.showPopupWindow()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Counts are fetched again on each resume, so numbers changed on another screen show up on
    // return.
    mViewModel.getSocialNoteCount()
  }

  override fun startObserve() {
    mViewModel.userInfoLive.observe(this) {
      // On the user's own page an empty introduction shows a prompt to write one, and the edit
      // icon is shown. Other users' empty introductions get placeholder text instead.
      if (isSelf) {
        mBinding.tvPersonalSign.text = it.introduction.takeIf { it.orEmpty().isNotEmpty() }
          ?: "向大家介绍一下自己"
        mBinding.ivEdit.visible()
        mBinding.tvPersonalSign.visible()
      } else {
        mBinding.ivEdit.gone()
        if (it.introduction.orEmpty().isEmpty()) {
          mBinding.tvPersonalSign.visible()
          mBinding.tvPersonalSign.text = "对方暂无简介"
        } else {
          mBinding.tvPersonalSign.visible()
          mBinding.tvPersonalSign.text = it.introduction.orEmpty()
        }
      }
      // A missing uid is displayed as "ID: 0".
      mBinding.tvID.text = "ID: ${it.uid ?: 0L}"
      // Sex 1 gets ic_female; any other value, null included, gets ic_male.
      mBinding.tvName.setDrawableRight(if (it.sex == 1) R.drawable.ic_female else R.drawable.ic_male)
      mBinding.tvName.text = it.nickname ?: "小禾苗"
      mBinding.tvAge.text = it.age?.toString().orEmpty()
      Glide.with(mBinding.civAvatar).load(it.avatar).error(R.drawable.ic_default_avatar)
        .into(mBinding.civAvatar)
    }
    mViewModel.followersAndFansCountLive.observe(this) {
      // A null count is shown as "0".
      mBinding.tvFocusCount.text = (it.followers.nums?.toString().orEmpty().takeIf { it.isNotEmpty() }
        ?: "0")
      mBinding.tvFansCount.text = (it.fans.nums?.toString().orEmpty().takeIf { it.isNotEmpty() }
        ?: "0")
    }
    mViewModel.favCountLive.observe(this) {
      mBinding.tvFavCount.text = it
    }
    mViewModel.followRelativeLive.observe(this) {
      // This checks the logged-in uid again instead of reading isSelf, and it leaves the follow
      // button untouched on the user's own page.
      if (uid == UserStateHelper.userInfo?.uid?.toString().orEmpty()) return@observe
      mBinding.tvFollow.visible()
      when (it) {
        // Relation values 1 and 2 both count as followed. Each emission replaces the click
        // handler, so a tap always matches the state shown.
        1, 2 -> {
          mBinding.tvFollow.text = "已关注"
          mBinding.tvFollow.setColor(Color.parseColor("#E2E2E2"))
          mBinding.tvFollow.setStrokeSize(1f.dp.toInt())
          mBinding.tvFollow.setTextColor(Color.parseColor("#B5B5B5"))
          mBinding.tvFollow.clickWithTrigger {
            mViewModel.cancelSocialFollow(uid)
          }
        }
        else -> {
          mBinding.tvFollow.text = "关注"
          mBinding.tvFollow.setStrokeSize(0)
          mBinding.tvFollow.setTextColor(ColorUtils.getColor(R.color.white))
          mBinding.tvFollow.setColor(ColorUtils.getColor(R.color.c44C6B3))
          mBinding.tvFollow.clickWithTrigger {
            mViewModel.addSocialFollow(uid.toInt(), mViewModel.userInfoLive.value?.nickname.orEmpty(),
              mViewModel.userInfoLive.value?.avatar.orEmpty())
          }
        }
      }
    }
    // After a follow, user info is reloaded and the relation is queried again. After an unfollow,
    // only the relation is queried again.
    mViewModel.addFollowLive.observe(this) {
      ToastUtils.showShort("关注成功")
      mViewModel.getOtherUserInfo()
      mViewModel.showSocialFollow()
    }
    mViewModel.cancelFollowLive.observe(this) {
      ToastUtils.showShort("取消成功")
      mViewModel.showSocialFollow()
    }
  }

  /**
   * Stays 0 until the first layout pass sets it.
   */
  private var appbarHeight: Int = 0

  // Lets the list pages refresh only when the app bar is fully expanded and load more only when it is fully collapsed
  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    LogUtils.e("verticalOffset: $verticalOffset---$appbarHeight")
    // The offset is 0 when the bar is fully expanded and negative as it scrolls up. Each call
    // posts both keys. For example, with appbarHeight 600, an offset of -300 posts false twice,
    // and -600 posts CAN_REFRESH false and CAN_LOAD_MORE true.
    if (verticalOffset >= 0)
      LiveEventBus.get<Boolean>("CAN_REFRESH").post(true)
    else LiveEventBus.get<Boolean>("CAN_REFRESH").post(false)

    if (verticalOffset <= -appbarHeight)
      LiveEventBus.get<Boolean>("CAN_LOAD_MORE").post(true)
    else LiveEventBus.get<Boolean>("CAN_LOAD_MORE").post(false)
  }

  override fun provideLayoutId(): Int = R.layout.activity_person_home_page
  override fun initData(savedInstanceState: Bundle?) {}
  /**
   * The view model is obtained from Koin through getViewModel.
   */
  override fun initVM(): PersonHomePageViewModel = getViewModel()
}
