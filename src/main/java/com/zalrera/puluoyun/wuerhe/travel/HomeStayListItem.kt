package com.zalrera.puluoyun.wuerhe.travel

/**
 * 通过[HomeStayListItem]描述民宿列表的item数据
 *
 * @property name 民宿名
 * @property price 民宿价格/晚
 * @property originPrice 原价格
 * @property img 图片资源id
 */
data class HomeStayListItem(
        val name: String,
        val price: String,
        val originPrice: String,
        val img: Int,
)
