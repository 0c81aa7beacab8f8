/*
 * Bottom-anchored popup offering actions on a note: edit, permission, delete, a link entry and
 * close. Callers register the three action callbacks through the setter methods. Each stored
 * lambda is read only when its row is tapped, so registering it before or after the popup is shown
 * both work. When isSelf is false, the edit, delete and permission rows are hidden, leaving only
 * the link row and close. Each tapped row runs its action and then dismisses the popup.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupNoteShareMoreBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Features: 笔记分享与更多操作
 */
class NoteShareAndMoreDialog(context: Context, private val isSelf: Boolean) :
    BasePopupWindow(context) {

    /**
     * Defaults are no-ops, so an action with no registered callback just dismisses the popup.
     */
    private var edit: () -> Unit = {}
    private var permission: () -> Unit = {}
    private var delete: () -> Unit = {}

    init {
        setContentView(R.layout.popup_note_share_more)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        PopupNoteShareMoreBinding.bind(contentView).apply {
            if (!isSelf) {
                llEdit.gone()
                llDelete.gone()
                llPermission.gone()
            }
            ivClose.clickWithTrigger {
                dismiss()
            }
            llEdit.clickWithTrigger {
                edit.invoke()
                dismiss()
            }
            llLink.clickWithTrigger {
                // The link row has no callback; it only shows a placeholder toast.
                ToastUtils.showShort("敬请期待")
                dismiss()
            }
            llPermission.clickWithTrigger {
                permission.invoke()
                dismiss()
            }
            llDelete.clickWithTrigger {
                delete.invoke()
                dismiss()
            }
        }
    }

    fun onEditListener(block: () -> Unit) {
        edit = block
    }

    fun onPermissionListener(block: () -> Unit) {
        permission = block
    }

    fun onDeleteListener(block: () -> Unit) {
        delete = block
    }
}
