/*
 * Derives file names from paths and URLs, and builds names from the current time. The path helpers
 * take the text after the last slash. The URL helper either keeps the last segment or flattens the
 * whole URL into one name. The timestamp helpers all go through getNameByFormat, using the system
 * clock and default locale. No state is shared, so calls can come in any order.
 */
package com.tortetro.service.util.file

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileStringUtil {
    fun getFileNameByPath(path: String): String {
        // With no slash, lastIndexOf gives -1, so the whole path is returned.
        return path.substring(path.lastIndexOf("/") + 1)
    }

    fun getFileNameFromBaiduYunURL(fileUrl: String, isContainHttp: Boolean): String {
        if(fileUrl.startsWith("http")) {
            var fileUrl2: String = fileUrl
            // When isContainHttp is false, only the last path segment is used.
            if (!isContainHttp) fileUrl2 = fileUrl.substring(fileUrl.lastIndexOf("/") + 1)
            var end = fileUrl2
            if (fileUrl2.contains("?")) {
                // 从最后一个问号开始（含问号）取所有内容
                val indexEnd = fileUrl2.lastIndexOf("?")
                // For example, "a.apk?x=1" gives "?x=1". Without a "?", the whole string is kept.
                end = fileUrl2.substring(indexEnd)
            }
            var url: String
            url = try {
                URLDecoder.decode(end, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                // If decoding fails, the undecoded text is returned instead.
                end
            }
            if (isContainHttp) {
                // 替换斜杠、http 和冒号
                url = url.replace("/", "_")
                url =  url.replace("http", "")
                url =  url.replace(":", "")
            }
            return url
        }
        // Any input not starting with "http" gives an empty string.
        return ""
    }

    fun getApkUrlByUrl(url: String): String {
        val endStr = ".apk"
        val index = url.indexOf(endStr)
        if (index == -1) {
            return url
        }
        val end = index + endStr.length
        return url.substring(0, end)
    }

    fun getNameByFormat(format: String):String {
        val timeStamp = System.currentTimeMillis()
        val date = Date(timeStamp)
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    fun getNewFileName():String {
        return getNameByFormat("yyyyMMdd_HHmmss")
    }

    fun getNewFileName2HH():String {
        return getNameByFormat("yyyyMMdd_HH")
    }

    fun getNewFileName2mm():String {
        return getNameByFormat("yyyyMMdd_HHmm")
    }

    fun getNewFileName2mx():String {
        val fileName = getNameByFormat("yyyyMMdd_HHmm")
        // Replaces the last minute digit with 0, so "..._1237" becomes "..._1230".
        return "${fileName.substring(0, fileName.length - 1)}0"
    }

    /**
     * 根据文件路径，获取文件名
     */
    fun getFileName(filePath: String):String {
        if (filePath.isEmpty())
            return ""
        val index = filePath.lastIndexOf("/")
        val point = filePath.length
        val lastIndex = filePath.lastIndexOf(".")
        // Returns "" unless the path has both a slash and a dot; the dot may be in a directory
        // name.
        if (index == -1 || lastIndex == -1) {
            return ""
        }
        return filePath.substring(index+1, point)
    }

}
