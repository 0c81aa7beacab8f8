/*
 * Bottom-anchored popup that reports a chosen location name to the listener and then closes. The
 * first two grid children and the current-location row each pass a fixed name and dismiss. Any
 * later grid child only shows a toast and leaves the popup open.
 */
package com.zalrera.puluoyun.wuerhe.flight.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.PopupSelectLocationBinding
import razerdp.basepopup.BasePopupWindow

class SelectLocationPopup(context: Context, val listener: (String) -> Unit) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_select_location)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopupSelectLocationBinding.bind(contentView)
        binding.ivClose.clickWithTrigger { dismiss() }
        // Each child's click handler captures its own index i. The order of children in the layout
        // therefore decides which name each one sends, and any child at index 2 or above falls
        // into the toast branch.
        for (i in 0 until binding.gridLayout.childCount) {
            binding.gridLayout.getChildAt(i).clickWithTrigger {
                when (i) {
                    0 -> {
                        listener("那拉提")
                        dismiss()
                    }

                    1 -> {
                        listener("喀纳斯")
                        dismiss()
                    }

                    else -> ToastUtils.showShort("开通中")
                }
            }
        }
        // The current-location row sends its own fixed name, separate from the grid entries.
        binding.slCurrentLocation.clickWithTrigger {
            listener("乌尔禾")
            dismiss()
        }
    }
}
