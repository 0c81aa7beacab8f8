/*
 * Describes a bottom tab by an icon pair, a label and a content fragment path string, with text
 * colors that default to values resolved through ColorUtils each time one is built.
 */
package com.zalrera.puluoyun.wuerhe.main

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import cn.dorsavex.platform.library.util.util.ColorUtils
import com.zalrera.puluoyun.wuerhe.R

data class MainTab(
    @DrawableRes val drawable: Int,
    @DrawableRes val checkedDrawable: Int,
    val text: String,
    val tabContentFragmentPath: String,
    @ColorInt val textDefaultColor: Int = ColorUtils.getColor(R.color.cC9C8CA),
    @ColorInt val textCheckedColor: Int = ColorUtils.getColor(R.color.colorPrimary)
)
