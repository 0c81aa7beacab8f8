package cn.dorsavex.platform.library.ktx.ext.common

import android.view.View

/** [dp] in pixels for this view's display, rounded. */
fun View.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
