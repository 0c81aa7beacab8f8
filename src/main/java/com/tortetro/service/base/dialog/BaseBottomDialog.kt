/*
 * Sets up the window of a bottom dialog in onCreate. It has no title, a transparent background and
 * zero decor padding. Gravity is BOTTOM with the anim_push_bottom animation, width is MATCH_PARENT
 * and height wraps the content. A touch outside cancels it. The title feature has to be requested
 * before any content is set, hence the required order of super.onCreate and setContentView.
 */
package com.tortetro.service.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.tortetro.service.R

/**
 * A dialog docked to the bottom of the screen at full width, sliding in and out. Subclasses call
 * super.onCreate, then setContentView.
 */
open class BaseBottomDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Comes before super.onCreate and before any setContentView, as requestWindowFeature
        // requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Clearing the decor view's padding lets the full-width window reach the screen edges.
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.anim_push_bottom)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning attributes back pushes the changed width and height to the window.
            it.attributes = params
        }
    }
}
