/*
 * Bottom popup on a transparent background that shows a fare, distance and duration after a ride
 * has been paid, using the strings exactly as the caller passes them. Every call to dismiss,
 * including the one from the close button, first runs the block set through onListener.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.DialogTaxiPaySuccessBinding
import razerdp.basepopup.BasePopupWindow

class TaxiPaySuccessDialog(
    context: Context,
    val price: String,
    val distance: String,
    val duration: String
) : BasePopupWindow(context) {

    var listenerBlock: (() -> Unit) = {}

    init {
        setContentView(R.layout.dialog_taxi_pay_success)
        setBackgroundColor(Color.TRANSPARENT)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = DialogTaxiPaySuccessBinding.bind(contentView)
        binding.ivClose.clickWithTrigger { dismiss() }
        binding.tvDistancePrice.text = "共计：${price}元"
        binding.tvPriceRight.text = "${price}元"
        binding.tvTimeRight.text = duration
        binding.tvDistanceRight.text = distance
    }

    /**
     * Runs the listener before the popup closes, so the callback fires while the dialog is still
     * showing; the default block does nothing.
     */
    override fun dismiss() {
        listenerBlock()
        super.dismiss()
    }

    fun onListener(block: () -> Unit) {
        this.listenerBlock = block
    }
}
