/*
 * Image options for avatars: circle-cropped with corner radius 8, placeholder 0, and the default
 * avatar drawable used on error or a null source.
 */
package com.zalrera.puluoyun.wuerhe.common

import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.ext.ImageOptions

class AvatarImageOptions : ImageOptions() {
    override var placeholder: Int = 0
    override var error: Int = R.drawable.ic_default_avatar
    override var fallback: Int = R.drawable.ic_default_avatar
    override var cornersRadius: Int = 8
    override var circleCrop: Boolean = true
}
