/*
 * Holds the fixed, in-memory home-stay entries the list screen shows, in display order.
 */
@file:JvmName("HomeStayListActivityKt")

package com.zalrera.puluoyun.wuerhe.travel

import com.zalrera.puluoyun.wuerhe.R

val homeStayList = mutableListOf<HomeStayListItem>(
        HomeStayListItem("克拉玛依乌尔禾和一丽呈华廷酒店雅致别墅套房", "838", "980", R.mipmap.img_home_stay_1),
        HomeStayListItem("克拉玛依乌尔禾国际房车露营公园网红圆形木屋", "388", "980", R.mipmap.img_home_stay_2),
)
