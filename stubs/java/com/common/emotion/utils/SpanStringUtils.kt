// Stand-in for com.common.emotion.utils.SpanStringUtils: turns the emotion codes in a comment
// (such as "[微笑]") into emoji, optionally after a reply prefix.
package com.common.emotion.utils

import android.content.Context
import android.text.SpannableString
import android.widget.TextView

object SpanStringUtils {
    /** Emotion codes of map type 1 and the emoji each stands for. */
    private val EMOTIONS = mapOf(
        "[微笑]" to "\uD83D\uDE42", "[大笑]" to "\uD83D\uDE04", "[哈哈]" to "\uD83D\uDE06",
        "[可爱]" to "\uD83D\uDE0A", "[色]" to "\uD83D\uDE0D", "[亲亲]" to "\uD83D\uDE18",
        "[流泪]" to "\uD83D\uDE22", "[大哭]" to "\uD83D\uDE2D", "[发怒]" to "\uD83D\uDE20",
        "[惊讶]" to "\uD83D\uDE2E", "[害羞]" to "\u263A\uFE0F", "[赞]" to "\uD83D\uDC4D",
        "[爱心]" to "\u2764\uFE0F", "[玫瑰]" to "\uD83C\uDF39", "[鼓掌]" to "\uD83D\uDC4F"
    )
    private val CODE = Regex("\\[[^\\[\\]]{1,4}]")

    fun getEmotionContent(emotionMapType: Int, context: Context, tv: TextView, source: String): SpannableString =
        SpannableString(replace(emotionMapType, source))

    fun getEmotionContentWithReply(
        emotionMapType: Int, context: Context, tv: TextView, reply: String, content: String?
    ): SpannableString = SpannableString(reply + replace(emotionMapType, content.orEmpty()))

    private fun replace(type: Int, text: String): String =
        if (type != 1) text else CODE.replace(text) { EMOTIONS[it.value] ?: it.value }
}
