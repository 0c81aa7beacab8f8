/*
 * Bottom dialog that lists strings as tappable rows above a cancel button. The list must be given
 * through setListItems or dataList before the dialog is first shown, because onCreate builds the
 * rows once through initView. Tapping a row passes its index to mOnItemClickListener.
 */
package com.tortetro.service.widget.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortetro.service.R
import com.tortetro.service.base.dialog.BaseBottomDialog

class XBottomListDialog(context: Context) : BaseBottomDialog(context) {

    var dataList: MutableList<String>? = null

    var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_bottom_list_dialog)
        var tvCancel: TextView = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }

        })
        initView()
    }

    fun initView() {
        // A null or empty list leaves only the cancel button.
        if (dataList == null || dataList!!.isEmpty()) {
            return
        }
        for (i in 0 until dataList!!.size) {
            var view: View = View.inflate(context, R.layout.item_bottom_dialog_list, null)

            var tvItem: TextView = view.findViewById(R.id.tv_bottom_list_item)
            tvItem.text = dataList!![i]
            // The index is kept in the tag so the click code knows which row was tapped. With no
            // listener set, taps do nothing.
            tvItem.tag = i
            tvItem.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    mOnItemClickListener?.let {
                        it.onItemClick(p0!!.tag as Int)
                    }
                }

            })
            // Each call appends rows to bottom_list_content without clearing it first.
            findViewById<LinearLayout>(R.id.bottom_list_content).addView(view)
        }
    }

    fun setListItems(list: MutableList<String>) {
        this.dataList = list
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }
}
