package com.tortetro.service.util.ext

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortetro.service.R
import com.tortetro.service.databinding.ItemEmptyViewHeight400Binding

/**
 * Shows the empty state in this adapter's list: the no-data picture and [text] (or "暂无数据").
 * The adapter shows it while it has no items.
 */
fun BaseQuickAdapter<*, *>.showEmptyView(text: String? = null) {
    val parent = recyclerViewOrNull
    val view = LayoutInflater.from(context).inflate(
        R.layout.item_empty_view_height_400, parent ?: FrameLayout(context), false
    )
    ItemEmptyViewHeight400Binding.bind(view).tvEmpty.text = text ?: context.getString(R.string.no_data)
    setEmptyView(view)
}
