/*
 * A ConstraintLayout that inflates view_line_flight_info into itself and binds it. It holds no
 * state besides the binding. Each setter writes plain text into one label: start and end time,
 * start and end location, duration, and a middle info line.
 */
package com.zalrera.puluoyun.wuerhe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.urho.databinding.ViewLineFlightInfoBinding

class FlightInfoLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Public so callers can reach the bound views beyond what the setters cover.
     */
    val binding: ViewLineFlightInfoBinding

    init {
        val view = View.inflate(
            context, R.layout.view_line_flight_info, this
        )
        // With this view as root, inflate returns the root itself, so the tag lands on this view
        // before binding.
        view.tag = "layout/view_line_flight_info_0"
        binding = ViewLineFlightInfoBinding.bind(view)
    }

    fun setStartTime(text: String) {
        binding.tvStartTime.text = text
    }

    fun setEndTime(text: String) {
        binding.tvEndTime.text = text
    }

    fun setStartLocation(text: String) {
        binding.tvStartLocation.text = text
    }

    fun setEndLocation(text: String) {
        binding.tvEndLocation.text = text
    }

    fun setDurationTime(text: String) {
        binding.tvDuration.text = text
    }

    /**
     * Writes to tvInfo, the label between the two endpoints.
     */
    fun setMidText(text: String) {
        binding.tvInfo.text = text
    }
}
