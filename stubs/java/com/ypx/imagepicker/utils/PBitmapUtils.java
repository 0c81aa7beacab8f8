// Stand-in for com.ypx.imagepicker.utils.PBitmapUtils: a video's first frame, and saving a bitmap
// to a file.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PBitmapUtils {
    private PBitmapUtils() {
    }

    /** The frame at time 0 of the video file, or null when it cannot be read. */
    public static Bitmap getVideoFirstFrame(String videoPath) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(videoPath);
            return r.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Writes the bitmap into the app's cache folder as fileName plus the format's extension;
     *  returns the file's path, or null when it cannot be written. */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
        if (bitmap == null) return null;
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(context.getCacheDir(), fileName + ext);
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(format, 90, os);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
