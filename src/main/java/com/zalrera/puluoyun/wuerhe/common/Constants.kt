/*
 * Shared string constants for refresh, load-more, upload progress and note-list refresh, plus the
 * WeChat app ID value.
 */
package com.zalrera.puluoyun.wuerhe.common

const val CAN_REFRESH = "CAN_REFRESH"
const val CAN_LOAD_MORE = "CAN_LOAD_MORE"
const val UPLOAD_PROGRESS = "UPLOAD_PROGRESS"
const val REFRESH_NOTE_LIST = "REFRESH_NOTE_LIST"
const val APP_ID = "YOUR_WECHAT_APP_ID"
