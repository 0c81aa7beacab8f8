package com.zalrera.puluoyun.wuerhe.data.social

import android.net.Uri

/**
 * 本地草稿图片列表项
 */
data class LocalDraftItem(
    var num: Int? = 0,
    var imageUri: Uri? = null,
    var path: String? = null
)
