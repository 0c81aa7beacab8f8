/*
 * Strokes each rectangle from the latest setFaces call as a green 4-pixel outline, exactly as
 * given in the view's own coordinates; setFaces swaps the list and requests a redraw, and onDraw
 * paints it.
 */
package com.zalrera.puluoyun.wuerhe.widget.face

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws a frame round each face that the camera preview found, over the preview.
 */
class FaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.GREEN
    }
    private var faces: List<RectF> = emptyList()

    fun setFaces(faces: ArrayList<RectF>) {
        // Copies the caller's list, so later edits to it show only after another setFaces call.
        this.faces = ArrayList(faces)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        faces.forEach { canvas.drawRect(it, paint) }
    }
}
