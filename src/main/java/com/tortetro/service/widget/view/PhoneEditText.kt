package com.tortetro.service.widget.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A mobile-number field. getPhoneText() is the number as typed, without spaces or dashes.
 */
class PhoneEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
    }

    fun getPhoneText(): String = text?.toString()?.replace(Regex("[\\s-]"), "") ?: ""
}
