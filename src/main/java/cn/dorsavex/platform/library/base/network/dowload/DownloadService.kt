/*
 * startDownload runs download, and for TYPE_APK installApk afterwards, on a new thread. download
 * streams the HTTP body into a .part file beside the target and renames it into place once the
 * copy ends. installApk opens the finished file with an ACTION_VIEW package-archive intent. A
 * failed download is only logged, and the caller gets no result back.
 */
package cn.dorsavex.platform.library.base.network.dowload

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.Utils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a file with OkHttp to a path, on a background thread. When the type is
 * [TYPE_APK], the finished file is handed to the package installer.
 */
object DownloadService {
    const val TYPE_APK = "TYPE_APK"

    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun startDownload(url: String, path: String, type: String) {
        Thread {
            try {
                download(url, File(path))
                if (type == TYPE_APK) {
                    // Posted to the main looper, so the install intent is started on the main
                    // thread rather than the download thread.
                    Handler(Looper.getMainLooper()).post { installApk(File(path)) }
                }
            } catch (e: IOException) {
                LogUtils.e("download failed: $url", e)
            }
        }.start()
    }

    /** Writes the body of [url] to [file]; a partial file is removed when it fails. */
    @JvmStatic
    @Throws(IOException::class)
    fun download(url: String, file: File) {
        file.parentFile?.mkdirs()
        // For example, a target of /x/app.apk is first written as /x/app.apk.part, so the final
        // path gets the file only after the whole body is copied.
        val tmp = File(file.path + ".part")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            try {
                response.body!!.byteStream().use { input ->
                    tmp.outputStream().use { output -> input.copyTo(output) }
                }
            } catch (e: IOException) {
                tmp.delete()
                throw e
            }
        }
        // An existing file at the target is deleted first, because File.renameTo can fail when the
        // destination already exists.
        if (file.exists()) file.delete()
        if (!tmp.renameTo(file)) throw IOException("cannot move to $file")
    }

    private fun installApk(apk: File) {
        val context = Utils.getApp()
        val uri: Uri = try {
            // The content Uri needs a FileProvider declared under packageName + ".fileprovider"
            // that covers this file. getUriForFile throws IllegalArgumentException otherwise, and
            // a file Uri is then used instead.
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
        } catch (e: IllegalArgumentException) {
            Uri.fromFile(apk)
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
