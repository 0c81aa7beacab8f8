package com.zalrera.puluoyun.wuerhe.data.social

import com.amap.api.services.help.Tip
import com.ypx.imagepicker.bean.ImageItem
import java.util.ArrayList

// 笔记本地草稿
data class LocalNoteDraft(
    var title: String? = null,
    var content: String? = null,
    var time: Long? = 0,
    var imageList: ArrayList<ImageItem>? = null,
    var locationTip: Tip? = null,
    var isEdit: Boolean = false, // 是否是编辑状态
    var noteId: Long? = null, // 原Id
)
