package com.tortetro.service.util.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * How loadImage shows an image: the drawables while loading, on error and for a null url, the
 * corner radius in px (0 for square) and whether to crop to a circle. 0 means no drawable.
 */
open class ImageOptions {
    @DrawableRes
    open var placeholder: Int = 0
    @DrawableRes
    open var error: Int = 0
    @DrawableRes
    open var fallback: Int = 0
    open var cornersRadius: Int = 0
    open var circleCrop: Boolean = false
}

/** Options with no drawables at all: nothing shows until the image arrives. */
open class EmptyImageOptions : ImageOptions()

/** Loads [url] into this view with Glide, as [options] say. */
fun ImageView.loadImage(url: String?, options: ImageOptions = ImageOptions()) {
    var request = RequestOptions()
    if (options.placeholder != 0) request = request.placeholder(options.placeholder)
    if (options.error != 0) request = request.error(options.error)
    if (options.fallback != 0) request = request.fallback(options.fallback)
    request = when {
        options.circleCrop -> request.transform(CenterCrop(), CircleCrop())
        options.cornersRadius > 0 -> request.transform(CenterCrop(), RoundedCorners(options.cornersRadius))
        else -> request
    }
    Glide.with(this).load(url).apply(request).into(this)
}
