/*
 * Lets the user view and edit their profile: avatar, nickname, introduction, sex, area and
 * birthday. initData asks LoginViewModel for the current details and fills each row from them. Row
 * clicks then change the shared userDetail object and the row text, using wheel dialogs, a
 * birthday popup, an image picker with upload, or EditContentActivity for text. Nothing is saved
 * until confirm passes the collected userDetail to editUser, and the next editUserDetailLive
 * emission closes the screen.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.bumptech.glide.Glide
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.ui.PickNavigator
import com.zalrera.puluoyun.wuerhe.user.ui.dialog.MyWheelViewDialog
import com.zalrera.puluoyun.wuerhe.user.ui.dialog.SelectBirthdayPopup
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.data.user.UserDetail
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityUserInfoEditBinding
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.tortetro.service.util.ext.color
import java.io.File

class EditUserInfoActivity : BaseVMActivity<LoginViewModel, ActivityUserInfoEditBinding>() {

    /**
     * Records which text field EditContentActivity was opened for. Every request uses code 1000,
     * so onActivityResult reads this value to decide where the returned text goes.
     */
    private var type = 0

    /**
     * Replaced whenever userDetailLive emits, so it holds the loaded copy plus any edits made
     * after that emission.
     */
    var userDetail = UserDetail()

    companion object {
        @JvmStatic
        fun start(context: Context) =
            context.startActivity(Intent(context, EditUserInfoActivity::class.java))
    }

    override fun provideLayoutId() = R.layout.activity_user_info_edit

    override fun initVM() = getViewModel<LoginViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.slCamera.clickWithTrigger {
            // Only the first picked item's cropped file is uploaded. The loading indicator stays
            // up until uploadUrlLive emits.
            PickNavigator.toPickAvatar(this, OnImagePickCompleteListener{
                showLoading()
                mViewModel.uploadFile(File(it[0].cropUrl))
            })
        }
        mViewModel.uploadUrlLive.observe(this) {
            hideLoading()
            // A null or empty URL counts as a failed upload, and the old avatar is kept.
            if (it.isNullOrEmpty()) {
                ToastUtils.showShort("上传失败")
            } else {
                userDetail.avatar = it
                Glide.with(mBinding.civAvatar).load(it).into(mBinding.civAvatar)
            }
        }
        mBinding.xItemArea.clickWithTrigger {
            // The dialog is not built here. It opens when areaListLive emits in initData.
            mViewModel.getProvinceList()
        }

        mBinding.xItemName.clickWithTrigger { toEditContentActivity(1, mBinding.xItemName.content) }

        mBinding.xItemProfile.clickWithTrigger { toEditContentActivity(3, mBinding.xItemProfile.content) }

        mBinding.tvConfirm.clickWithTrigger {
            mViewModel.editUser(userDetail)
        }

        mBinding.xItemSex.clickWithTrigger {
            MyWheelViewDialog(this)
                .setTitle("选择性别")
                .setButtonText("确定")
                .setButtonColor(color(R.color.c44C6B3))
                .setButtonSize(16)
                .setDialogStyle(color(R.color.c44C6B3))
                .setItems(listOf("男", "女"))
                .setOnDialogItemClickListener { index, item ->
                    userDetail.sex = index
                    mBinding.xItemSex.setContentText(item)
                }
                .show()
        }

        mBinding.xItemDate.clickWithTrigger {
            val popup = SelectBirthdayPopup(this) {
                var fmtBirthday = TimeUtils.getString(it.time, 0, 1000)
                // The full formatted string is what gets saved, and only the display is shortened.
                userDetail.birthday = fmtBirthday
                try {
                    // Show only the date part
                    fmtBirthday = fmtBirthday.substring(0, 10)
                    mBinding.xItemDate.setContentText(fmtBirthday)
                } catch (e: Exception) {
                    mBinding.xItemDate.setContentText(fmtBirthday)
                }
            }
            popup.showPopupWindow()
        }
    }

    private fun toEditContentActivity(type: Int, content: String) {
        this.type = type
        // The result comes back through onActivityResult with request code 1000.
        EditContentActivity.start(this, 1000, type, content)
    }

    override fun startObserve() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registering the observers after this call still gets the result, because LiveData hands
        // its latest value to an observer once it becomes active.
        mViewModel.getUserDetail()

        mViewModel.userDetailLive.observe(this) {
            userDetail = it
            Glide.with(mBinding.civAvatar).load(it.avatar)
                .error(R.drawable.ic_default_avatar)
                .into(mBinding.civAvatar)
            mBinding.xItemName.setContentText(it.nickName ?: "小禾苗")
            mBinding.xItemProfile.setContentText(it.introduction ?: "暂无")
            // Any sex value other than 1, including the default, is shown as the first label.
            mBinding.xItemSex.setContentText(
                if (it.sex == 1) "女"
                else "男"
            )
            mBinding.xItemArea.setContentText(it.areaName ?: "暂无")
            try {
                mBinding.xItemDate.setContentText(
                    it.birthday?.substring(0, 10) ?: "暂无"
                )

            } catch (e: Exception) {
                mBinding.xItemDate.setContentText(it.birthday ?: "暂无")
            }
        }

        mViewModel.editUserDetailLive.observe(this) {
            ToastUtils.showShort("更新资料成功")
            finish()
        }

        mViewModel.areaListLive.observe(this) { list ->
            hideLoading()
            // An empty list opens no dialog.
            if (list.isEmpty()) return@observe
            val itemList = list.map { it.areaName }
            MyWheelViewDialog(this)
                .setTitle("选择地区")
                .setButtonText("确定")
                .setButtonColor(color(R.color.c44C6B3))
                .setButtonSize(16)
                .setDialogStyle(color(R.color.c44C6B3))
                .setItems(itemList)
                .setOnDialogItemClickListener { index, item ->
                    userDetail.areaCode = list[index].areaCode
                    userDetail.areaName = item
                    mBinding.xItemArea.setContentText(item)
                }
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass. A cancelled edit or a missing intent leaves the fields
        // unchanged.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            // This may be null if the extra is absent. In that case the field is set to null.
            val content = data.getStringExtra("content")
            when (type) {
                1 -> run {
                    userDetail.nickName = content
                    mBinding.xItemName.setContentText(content)
                }
                2 -> {

                }
                3 -> run {
                    userDetail.introduction = content
                    mBinding.xItemProfile.setContentText(content)
                }
                else -> {

                }
            }
        }
    }

}
