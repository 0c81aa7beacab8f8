package com.tortetro.service.util.binding

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tortetro.service.util.binding.recyclerview.LineManagerFactory

/** app:lineManager: adds the factory's divider to the list. */
@BindingAdapter("lineManager")
fun setLineManager(recyclerView: RecyclerView, factory: LineManagerFactory) {
    recyclerView.addItemDecoration(factory.create(recyclerView))
}

/** app:select: sets the view's selected state. */
@BindingAdapter("select")
fun bindSelect(view: View, select: Boolean) {
    view.isSelected = select
}

/** app:backAction: when true, a tap on the view closes its activity. */
@BindingAdapter("backAction")
fun bindBackAction(view: View, backAction: Boolean) {
    if (!backAction) return
    view.setOnClickListener {
        var ctx = view.context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        (ctx as? Activity)?.onBackPressed()
    }
}
