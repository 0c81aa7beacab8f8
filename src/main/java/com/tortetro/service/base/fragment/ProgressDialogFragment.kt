/*
 * Builds a progress dialog in code. show stores the message and cancelability, then onCreateDialog
 * builds a rounded, translucent dark panel with a ProgressBar above a white TextView. The panel
 * goes into a titleless Dialog on a transparent window without dimming. All sizes are dp converted
 * with the display density. The message is read only when the dialog is created, so it comes from
 * this class's show.
 */
package com.tortetro.service.base.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A small progress dialog: a spinner over a message.
 */
class ProgressDialogFragment : DialogFragment() {

    private var message: String? = null

    companion object {
        private const val TAG = "ProgressDialogFragment"

        @JvmStatic
        fun newInstance(): ProgressDialogFragment = ProgressDialogFragment()
    }

    /**
     * Shows the dialog with [message]; [cancelable] says whether back or an outside touch closes it.
     */
    fun show(fragmentManager: FragmentManager, message: String, cancelable: Boolean) {
        this.message = message
        // Set before show so DialogFragment applies it to the dialog it creates.
        isCancelable = cancelable
        show(fragmentManager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val density = context.resources.displayMetrics.density
        // 20 dp; at density 2.0 this is 40 px.
        val padding = (20 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // At least 120 dp wide, so a short message still gets a full-size panel.
            minimumWidth = (120 * density).toInt()
            background = GradientDrawable().apply {
                // The CC alpha makes the black about 80% opaque.
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = message
                setTextColor(Color.WHITE)
                // textSize is in sp.
                textSize = 14f
                gravity = Gravity.CENTER
                setPadding(0, (10 * density).toInt(), 0, 0)
            })
        }
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // No dimming, so only the panel shows over the screen.
            window?.setDimAmount(0f)
            // Outside touches cancel only when the cancelable flag from show is true.
            setCanceledOnTouchOutside(isCancelable)
        }
    }
}
