/*
 * A selectable price card that inflates view_plan_ticket_price into itself. It fills the top and
 * date labels from XML attributes and applies the initial checked state. setChecked swaps the
 * container background colour and sets the selected flag on three labels, leaving their colour
 * changes to the labels' own selected state. Views are looked up by id on each call rather than
 * kept in fields.
 */
package com.zalrera.puluoyun.wuerhe.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zalrera.puluoyun.wuerhe.R
import com.lihang.ShadowLayout
import com.tortetro.service.util.ext.color

class PlanTicketPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.view_plan_ticket_price, this)

        //属性
        val array = context.obtainStyledAttributes(attrs, com.tortetro.urho.R.styleable.PlanTicketPriceView)
        // Attributes are read by index, so 2, 0 and 1 must match the order of the
        // PlanTicketPriceView styleable. An unset string comes back null and leaves its label
        // empty.
        val topString = array.getString(2)
        val dateString = array.getString(0)
        val isChecked = array.getBoolean(1, false)
        // Recycling is safe here because the values were already copied out.
        array.recycle()

        // A missing checked attribute defaults to false, so the card starts white.
        setChecked(isChecked)

        findViewById<TextView>(com.tortetro.urho.R.id.tvTop).text = topString
        findViewById<TextView>(com.tortetro.urho.R.id.tvDate).text = dateString

    }

    fun setChecked(isChecked: Boolean) {
        // Checked uses c44C6B3 as the background and unchecked uses white.
        findViewById<ShadowLayout>(com.tortetro.urho.R.id.slContainer).setLayoutBackground(
            color(
                if (isChecked) R.color.c44C6B3 else R.color.white
            )
        )
        findViewById<TextView>(com.tortetro.urho.R.id.tvTop).isSelected = (isChecked)
        findViewById<TextView>(com.tortetro.urho.R.id.tvDate).isSelected = (isChecked)
        // The price label only gets its selected flag here; its text is not filled from
        // attributes.
        findViewById<TextView>(com.tortetro.urho.R.id.tvPrice).isSelected = (isChecked)
    }

}
