// Stand-in for com.ctetin.expandabletextviewlibrary.ExpandableTextView: a TextView that shows long
// content cut to a few lines (ending in an ellipsis), and toggles to the full text on a tap.
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var needExpend = true
    private var expanded = false
    private val collapsedLines = 4

    var content: String = ""
        set(value) {
            field = value
            expanded = false
            render()
        }

    init {
        setOnClickListener {
            if (needExpend) {
                expanded = !expanded
                render()
            }
        }
    }

    /** Whether long content is collapsed behind an "expand" toggle. */
    fun setNeedExpend(need: Boolean) {
        needExpend = need
        render()
    }

    private fun render() {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = if (needExpend && !expanded) collapsedLines else Int.MAX_VALUE
        text = content
    }
}
