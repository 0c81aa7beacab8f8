/*
 * Holds one tab's settings: normal and checked icons, label, the fragment it shows, and label
 * colors with preset defaults.
 */
package com.zalrera.puluoyun.wuerhe.main

import androidx.fragment.app.Fragment

import cn.dorsavex.platform.library.util.util.ColorUtils

import com.zalrera.puluoyun.wuerhe.R

data class MainTabFragment(
    var drawable: Int,
    var checkedDrawable: Int,
    val text: String,
    val fragment: Fragment,
    var textDefaultColor: Int = ColorUtils.getColor(R.color.c55000000),
    var textCheckedColor: Int = ColorUtils.getColor(R.color.c000000)
)
