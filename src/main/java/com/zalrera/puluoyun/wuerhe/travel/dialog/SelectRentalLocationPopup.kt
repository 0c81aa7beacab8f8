/*
 * Shows a list of strings in a RecyclerView inside a popup placed below an anchor and centred on
 * it, highlighting the row at mSelectIndex and reporting taps by position. The init block sets the
 * layout and placement, onViewCreated builds and fills the adapter from locationList, and setList
 * later swaps the rows and selection. Because mAdapter is lateinit, setList works only after
 * onViewCreated has run.
 */
package com.zalrera.puluoyun.wuerhe.travel.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.databinding.PopupListBinding

import razerdp.basepopup.BasePopupWindow

/**
 * 选择租车地址列表
 *
 * @param locationList List<String>
 */
class SelectRentalLocationPopup(context: Context, val locationList: List<String> = listOf()) :
    BasePopupWindow(context) {

    lateinit var rvList: RecyclerView
    lateinit var mAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Starts at 0, so the first row shows as selected until setList gives another index.
     */
    var mSelectIndex = 0

    init {
        setContentView(R.layout.popup_list)
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }

    fun setOnItemClickListener(block: (index: Int) -> Unit) {
        onItemClickListener = block
    }

    /**
     * A no-op default means taps are ignored until a listener is set; the lambda is read at click
     * time, so it may be set before or after the view exists.
     */
    private var onItemClickListener: (index: Int) -> Unit = {}

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        rvList = PopupListBinding.bind(contentView).rvList
        mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_list){
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv,item)
                // Selection lives only in mSelectIndex; a tap reports the position but neither
                // updates it nor dismisses the popup.
                holder.getView<TextView>(R.id.tv).isSelected = holder.adapterPosition == mSelectIndex
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            onItemClickListener.invoke(i)
        }
        mAdapter.setList(locationList)
        rvList.adapter = mAdapter
    }

    fun setList(list:List<String>, selectIndex:Int){
        // Set before the list so that rows rebound by setList read the new index.
        mSelectIndex = selectIndex
        mAdapter.setList(list)
    }
}
