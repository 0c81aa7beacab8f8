package com.tortetro.service.util

import android.text.InputFilter
import android.widget.EditText

object ViewUtil {

    /** Adds [filter] after the filters [editText] already has. */
    @JvmStatic
    fun addFilter(editText: EditText, filter: InputFilter) {
        editText.filters = editText.filters + filter
    }

    /**
     * The filter for text with "#topic " tags: a "#" typed right after another "#" is dropped, so
     * no empty topic is started.
     */
    @JvmStatic
    fun getTopicFilter(): InputFilter = InputFilter { source, start, end, dest, dstart, _ ->
        if (end - start == 1 && source[start] == '#' && dstart > 0 && dest[dstart - 1] == '#') "" else null
    }
}
