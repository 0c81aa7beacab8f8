/*
 * Wraps a payload of type T with log metadata that the constructor fills in.
 */
package com.tortetro.service.log

import android.os.Build
import com.tortetro.service.util.TimeUtil
import java.util.UUID

data class BaseLogData<T> constructor(
        private var type: String? = null,
        //时间
        private var timestamp: String? = null,
        // 唯一标识
        private var uuid: String? = null,
        //用户Id
        private var userId: String? = null,

        // 客户端名字
        private var clientName: String? = null,
        // 客户端版本
        private var clientVersion: String? = null,
        // 系统版本
        private var systemVersion: String? = null,
        // 手机型号
        private var model: String? = null,
        // 品牌
        private var manufacturer: String? = null,

        //实际的业务数据
        private var content: T? = null

) {
    init {
        // 这些字段总是由当前时间和设备信息填充，覆盖传入的值
        this.timestamp = TimeUtil.getCurTimeString()
        // copy() also runs the constructor, so a copied entry gets a new uuid and timestamp, and
        // two instances are practically never equal.
        this.uuid = UUID.randomUUID().toString()
        // Joins the API level and the release name with a comma: SDK_INT 33 and RELEASE "13" give
        // "33,13".
        this.systemVersion = Build.VERSION.SDK_INT.toString() + "," + Build.VERSION.RELEASE
        this.model = Build.MODEL
        this.manufacturer = Build.BRAND

    }


}
