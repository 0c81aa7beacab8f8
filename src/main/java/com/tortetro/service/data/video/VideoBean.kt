package com.tortetro.service.data.video

import androidx.annotation.DrawableRes

/**
 * A video in the home list: cover drawable, title, description and the playable path.
 */
data class VideoBean(
    @DrawableRes val thumb: Int,
    val title: String,
    val desc: String,
    val path: String
)
