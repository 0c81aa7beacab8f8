/*
 * Jump curve for animations: it rises from 0 to 0.5 at the midpoint and falls back to 0 at input
 * 1.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.view.animation.Interpolator
import kotlin.math.sqrt

object TakeTaxiJumpInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        // The first half is a parabola, so 0.25 gives 0.375; the second half is a circular arc, so
        // 0.75 gives about 0.067.
        return if (input <= 0.5) {
            (0.5 - 2 * (0.5 - input) * (0.5 - input)).toFloat()
        } else {
            (0.5 - sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
        }
    }
}
