/*
 * Extension helpers for views and text. They load images through the shared ImageLoader, round
 * doubles to a fixed number of decimals, and turn server timestamps into display or relative-time
 * strings. They also colour hashtag words and wrap HTML fragments as phone-width pages.
 */
package com.zalrera.puluoyun.wuerhe.common

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.annotation.DrawableRes
import cn.dorsavex.platform.library.image.imageloader.ImageConfigImpl
import cn.dorsavex.platform.library.image.imageloader.ImageLoader
import cn.dorsavex.platform.library.util.util.TimeUtils
import com.zalrera.puluoyun.wuerhe.R
import java.math.BigDecimal
import java.math.RoundingMode

fun ImageView.loadImage(url: String?, @DrawableRes errorPic: Int = R.drawable.ic_default_avator) {
    ImageLoader.getInstance().loadImage(
        context,
        ImageConfigImpl.builder()
            .imageView(this)
            .url(url)
            .errorPic(errorPic)
            .build()
    )
}

/**
 * Building the BigDecimal from toString keeps the double's printed decimal digits rather than its
 * binary value. HALF_DOWN sends exact ties down, so 0.1234565 at scale 6 gives "0.123456".
 * toPlainString avoids exponent form, and null gives "".
 */
fun Double?.formatToString(scale: Int = 6) =
    this?.let {
        BigDecimal(this.toString())
            .setScale(scale, RoundingMode.HALF_DOWN)
            .toPlainString()
    } ?: ""

/**
 * Replacing 'T' with a space and dropping 'Z' makes a "dateTtimeZ" server string match a
 * space-separated pattern before TimeUtils formats it. Null or empty input returns "".
 */
fun String?.formatTimeFromServeData(pattern: String = "yyyy-MM-dd HH:mm"): String =
    if (this.isNullOrEmpty()) ""
    else TimeUtils.getString(
        replace("T", " ").replace("Z", ""),
        TimeUtils.getSafeDateFormat(pattern),
        // no time offset, unit in milliseconds
        0,
        1
    )

/**
 * Formats with seconds first, so the relative-time helper receives a full yyyy-MM-dd HH:mm:ss
 * string.
 */
fun String?.friendlyFormat(): String =
    if (isNullOrEmpty()) ""
    else TimeUtils.getFriendlyTimeSpanByNow(formatTimeFromServeData("yyyy-MM-dd HH:mm:ss"))


fun String.formatTopicSpan(): SpannableString {
    val spanStr = SpannableString(this)
    var setColorFlag = false
    var spanStrIndex = 0
    // Colours every character from a '#' up to, but not including, the next space, one span per
    // character. For example, in "hi #tea cup" only indices 3 to 6 ("#tea") are coloured.
    for (char in this) {
        val spanStrLastIndex = spanStrIndex + 1
        if (char == '#') {
            setColorFlag = true
        }
        if (char == ' ') {
            setColorFlag = false
        }
        if (setColorFlag) {
            spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#44C6B3")), spanStrIndex, spanStrLastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spanStrIndex = spanStrLastIndex
    }
    return spanStr
}

/**
 * Puts the receiver in the body of a device-width page with zoom disabled. Images are stretched to
 * full width, margins are removed, and long words may break anywhere.
 */
fun String.formatToMobileHtmlBody(): String =
    "<html>" +
            "<head>" +
            "<meta name=\"viewport\" " +
            "content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\">" +
            "<style>" +
            "img{max-width: 100%; width:100%; height:auto;}" +
            "*{margin:0px;}" +
            "* { word-break:break-all; }" +
            "</style>" +
            "</head>" +
            "<body>${this}</body>" +
            "</html>"
