package com.tortetro.service.util.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import cn.dorsavex.platform.library.util.util.Utils

/** The colour value of a colour resource. */
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** The colour value of a colour resource, from the view's context. */
fun View.color(@ColorRes id: Int): Int = context.color(id)

/** The drawable of a resource id. */
fun Context.imageResource(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** The resource id a theme attribute points at. */
fun TypedValue.resourceId(@AttrRes attr: Int, theme: Resources.Theme): Int {
    theme.resolveAttribute(attr, this, true)
    return resourceId
}

/** This value in dp, as pixels. */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/** This value in sp, as pixels. */
fun Float.getSp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

/** Puts this text on the clipboard. */
fun String.copyToClipboard() {
    val cm = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("text", this))
}
