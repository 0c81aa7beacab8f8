/*
 * Holds one evaluation label's text and whether it is currently selected.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui.adapter

data class EvaluateLabel(
    var content: String,
    var selected: Boolean = false,
)
