package cn.dorsavex.platform.common.biz.app_update.util;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import cn.dorsavex.platform.library.util.util.Utils;

public final class FileHelper {
    private FileHelper() {
    }

    /**
     * The file name a download url names: its "filename" (or "fileName") query parameter when it
     * has one, as cloud-storage links do, else the last segment of its path; null if neither.
     */
    public static String getFileNameFromBaiDuUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String name = null;
        if (uri.isHierarchical()) {
            name = uri.getQueryParameter("filename");
            if (TextUtils.isEmpty(name)) {
                name = uri.getQueryParameter("fileName");
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        return TextUtils.isEmpty(name) ? null : new File(name).getName();
    }

    /** Where a download called name is kept: the app's download folder, else its cache. */
    public static File getDownloadFile(String name) {
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(Utils.getApp().getCacheDir(), "download");
        }
        dir.mkdirs();
        return new File(dir, name);
    }
}
