package com.tortetro.service.util

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtils {

    /**
     * [bitmap] scaled to [newWidth] x [newHeight] px. A zero or negative size leaves it unchanged.
     */
    @JvmStatic
    fun resizeImage(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        if (newWidth <= 0 || newHeight <= 0) return bitmap
        val matrix = Matrix()
        matrix.postScale(newWidth.toFloat() / bitmap.width, newHeight.toFloat() / bitmap.height)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
