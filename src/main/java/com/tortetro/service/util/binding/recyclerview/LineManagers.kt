package com.tortetro.service.util.binding.recyclerview

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds the divider decoration a RecyclerView gets through the lineManager binding adapter.
 */
fun interface LineManagerFactory {
    fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration
}

object LineManagers {

    /** A thin grey horizontal line between the rows of a vertical list. */
    fun horizontal(): LineManagerFactory = LineManagerFactory { recyclerView ->
        val px = (0.5f * recyclerView.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        CustomDividerItemDecoration.Builder().setSpace(px).setColor(Color.parseColor("#F2F2F2")).build()
    }
}
