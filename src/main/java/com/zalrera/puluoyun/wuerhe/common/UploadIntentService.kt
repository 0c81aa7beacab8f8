/*
 * Takes note data from an intent, uploads each selected media file, then creates a social note
 * from the uploaded URLs, reporting progress on the "UPLOAD_PROGRESS" event channel. For noteType
 * 0 the first item's first video frame is saved as a cover and uploaded first, and its URL with a
 * width/height ratio is passed into upload; other types go straight to upload. upload starts one
 * request per file, fills a per-index slot as each one finishes, and calls addNote once no slot is
 * empty. The intent values live in member fields that addNote reads later; errors post -1 and a
 * created note posts 100.
 */
package com.zalrera.puluoyun.wuerhe.common

import android.app.IntentService
import android.content.Intent
import android.graphics.Bitmap
import android.util.ArrayMap
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import cn.dorsavex.platform.library.util.util.FileUtils
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import cn.dorsavex.platform.library.util.util.UriUtils
import cn.dorsavex.platform.library.util.util.Utils
import com.amap.api.services.help.Tip
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.net.isInternetAvailable
import com.tortetro.service.net.subscribeApiNext
import com.tortetro.service.net.updownload.ProgressRequestListener
import com.tortetro.service.provider.app.WhRemoteDataSource
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.utils.PBitmapUtils
import java.io.File
import java.math.RoundingMode

/*
    上传服务
 */
class UploadIntentService: IntentService("UploadIntentService") {
    private var noteType = 0
    private var title = ""
    private var content = ""
    private var topic = ""
    private var locationTip: Tip? = null

    private val userRemoteDataSource = WhRemoteDataSource()
    private val socialRemoteDataSource = SocialRemoteDataSource()


    override fun onHandleIntent(intent: Intent?) {
        intent?.run {
            val imageList = getSerializableExtra("image_list") as ArrayList<ImageItem>
            title = getStringExtra("title") ?: ""
            content = getStringExtra("content") ?: ""
            // A missing "noteType" extra defaults to 1, so the direct image-upload branch is taken
            // rather than the video-cover one.
            noteType = getIntExtra("noteType", 1)
            topic = getStringExtra("topic") ?: ""
            locationTip = getParcelableExtra("location")
            if (noteType == 0) {
                uploadVideoCoverFirst(imageList)
            } else {
                upload(imageList, null)
            }
        }
    }

     fun upload(imageList: List<ImageItem>, coverPath: String?) {
        if (isInternetAvailable().not()) {
            ToastUtils.showShort("网络不可用，请稍候重试")
            return
        }

        // Keys are list indexes and values start empty; LinkedHashMap keeps insertion order, so
        // addNote joins URLs in selection order whatever order the uploads finish in.
        val fileMap: LinkedHashMap<Int, String> = LinkedHashMap()
        val fileRatioMap: LinkedHashMap<Int, String> = LinkedHashMap()

        val files: MutableList<File> = ArrayList()

        // Holds each file's fraction from 0 to 1; overall progress is their sum over the item
        // count, e.g. two files at 0.5 and 1.0 give 0.75.
        val progressMap = ArrayMap<Int, Float>()

        imageList.forEachIndexed { index, item ->
            val file = UriUtils.uri2File(item.uri)
            files.add(file)
            fileMap[index] = ""
            fileRatioMap[index] = "ratio=${item.widthHeightRatio}"
            progressMap[index] = 0f
        }

        // Shared by every file's listener, so progress is posted at most once per 100 ms across
        // all uploads; callbacks inside that window are dropped, including a final done callback.
        var tempTime: Long = 0

        files.forEachIndexed { index, file ->
            userRemoteDataSource.uploadFile(file, object :
                ProgressRequestListener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
                    if (done) {
                        LogUtils.e("上传完成")
                    }
                    if (System.currentTimeMillis() - tempTime < 100) {
                        return
                    }

                    tempTime = System.currentTimeMillis()

                    progressMap[index] = bytesWritten.toFloat() / contentLength

                    var progress = 0f

                    progressMap.values.forEach {
                        progress += it
                    }

                    LogUtils.e("${progress / imageList.size}")

                    LiveEventBus.get<Float>("UPLOAD_PROGRESS").post(progress / imageList.size)
                }
            }).dispatchIo2Main().subscribeApiNext(onError = {
                LiveEventBus.get<Float>("UPLOAD_PROGRESS").post(-1f)
            }, onNext = {
                fileMap[index] = "${it.full_path ?: ""}?${fileRatioMap[index]}"
                if (checkAllUploadSuccess(fileMap)) {
                    // Runs from whichever response fills the last empty slot.
                    addNote(fileMap, imageList, coverPath)
                }
            })
        }
    }


    // 视频图片优先上传
    private fun uploadVideoCoverFirst(imageList: List<ImageItem>) {
        // Only the first item is used as the video source; an empty list throws here.
        val imageItem = imageList[0]

        // Prefers the item's uri and falls back to its file path.
        val file = if (imageItem.uri != null) {
            UriUtils.uri2File(imageItem.uri)
        } else {
            FileUtils.getFileByPath(imageItem.path)
        }

        val videoFirstFrame = PBitmapUtils.getVideoFirstFrame(file.absolutePath)

        // The cover is saved as a JPEG whose name includes the current millisecond time.
        val filePath = PBitmapUtils.saveBitmapToFile(Utils.getApp(),
            videoFirstFrame,
            "cover_${System.currentTimeMillis()}",
            Bitmap.CompressFormat.JPEG)

        // 上传封面
        userRemoteDataSource.uploadFile(File(filePath), null).dispatchIo2Main().subscribeApiNext(
            onError = {
                LiveEventBus.get<Float>("UPLOAD_PROGRESS").post(-1f)
            },
            onNext = {
                LogUtils.e("封面宽度：${videoFirstFrame.width}，封面高度：${videoFirstFrame.height}, 宽高比：${videoFirstFrame.width.toFloat() / videoFirstFrame.height}")

                val videoCoverPath = "${it.full_path}?ratio=${videoFirstFrame.width.toBigDecimal().divide(videoFirstFrame.height.toBigDecimal(), 4, RoundingMode.HALF_DOWN).toPlainString()}"

                upload(imageList, videoCoverPath)
            })
    }

    /**
     * Joins slot values with commas and no trailing comma, e.g. "a?ratio=1.0,b?ratio=0.75".
     */
    internal fun addNote(fileMap: LinkedHashMap<Int, String>, imageList: List<ImageItem>, coverPath: String?) {
        val fileUrls = StringBuilder()

        fileMap.values.forEachIndexed { index, s ->
            fileUrls.append(s)

            if (index < fileMap.size - 1) {
                fileUrls.append(",")
            }
        }

        val socialFound = SocialFound(
            authorId = UserStateHelper.userInfo?.uid ?: 0,
            content = content,
            noteType = noteType.toString(),
            title = title,
            topic = topic,
        )

        // For video notes the joined upload URLs go to videoUrl and the cover URL to url; other
        // types put the joined URLs in url and ignore coverPath.
        if (noteType == 0) {
            socialFound.videoUrl = fileUrls.toString()
            socialFound.url = coverPath
        } else {
            socialFound.url = fileUrls.toString()
        }

        // Address and coordinates are set only when the intent carried a location.
        locationTip?.apply {
            socialFound.address = name
            socialFound.latitude = point.latitude
            socialFound.longitude = point.longitude
        }

        socialRemoteDataSource.addNote(socialFound).dispatchIo2Main().subscribeApiNext(
            onError = {
                LiveEventBus.get<Float>("UPLOAD_PROGRESS").post(-1f)
            },
            onNext = {
                LiveEventBus.get<Float>("UPLOAD_PROGRESS").post(100f)
            })
    }

    /**
     * Returns false at the first empty slot. A response with a null full_path still stores
     * "?ratio=...", which is non-empty, so that slot counts as done.
     */
    internal fun checkAllUploadSuccess(imageMap: LinkedHashMap<Int, String>): Boolean {
        imageMap.values.forEach {
            if (it.isEmpty()) {
                return false
            }
        }
        return true
    }
}
