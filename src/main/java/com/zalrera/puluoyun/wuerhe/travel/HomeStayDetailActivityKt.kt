/*
 * Lists the rooms shown by HomeStayDetailActivity's room adapter.
 */
@file:JvmName("HomeStayDetailActivityKt")

package com.zalrera.puluoyun.wuerhe.travel

val roomPrices = mutableListOf(
    HomeStayDetailPrice("雅致别墅套房", "838", "980"),
    HomeStayDetailPrice("观景私家别墅", "858", "980"),
)
