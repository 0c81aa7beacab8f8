/*
 * Shows locally saved note drafts in a two-column grid and closes itself when there are none. The
 * drafts are reloaded from LocalNoteDraftManager on every onResume. Deleting a draft removes it
 * from both the manager and the adapter, then posts REFRESH_NOTE_LIST on LiveEventBus. Tapping a
 * draft opens PublishDynamicActivity with its grid position and fields.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.LocalNoteDraftManager
import com.zalrera.puluoyun.wuerhe.data.social.LocalNoteDraft
import com.tortetro.service.base.activity.BaseBindingActivity
import com.tortetro.urho.databinding.ActivityLocalNoteDraftListBinding

class LocalNoteDraftListActivity : BaseBindingActivity<ActivityLocalNoteDraftListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, LocalNoteDraftListActivity::class.java))
    }

    private val noteDraftAdapter = NoteDraftAdapter()

    /**
     * Loading here rather than in initData means drafts changed on the publish screen show up on
     * return. The layout manager, listeners and adapter are all set again on each resume.
     */
    override fun onResume() {
        super.onResume()
        val draftList = LocalNoteDraftManager.getLocalNoteDraftList()
        // A null or empty draft list finishes the activity at once, before any views are set up.
        if (draftList.isNullOrEmpty()) {
            finish()
            return
        }
        mBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        val list = draftList.toMutableList()
        noteDraftAdapter.setNewInstance(list)
        noteDraftAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // The item is read before any removal, because after removal the same position
                    // would point to the next draft.
                    val item = noteDraftAdapter.getItem(position)
                    // The manager is removed from by the same position as the adapter, which
                    // relies on both lists keeping the same order.
                    LocalNoteDraftManager.removeAt(position)
                    noteDraftAdapter.remove(item)
                    list.remove(item)
                    noteDraftAdapter.notifyDataSetChanged()
                    LiveEventBus.get<Any>("REFRESH_NOTE_LIST").post(Any())
                    ToastUtils.showShort("删除成功")
                }
            }
        }
        noteDraftAdapter.setOnItemClickListener { _, _, position ->
            val note = noteDraftAdapter.getItem(position)
            // The grid position is passed along as well, and a draft without an image list sends
            // an empty list instead of null.
            PublishDynamicActivity.start(
                this,
                position,
                note.imageList ?: arrayListOf(),
                note.title,
                note.content,
                note.isEdit,
                note.noteId
            )
        }
        mBinding.rvList.adapter = noteDraftAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun provideLayoutId() = R.layout.activity_local_note_draft_list

    class NoteDraftAdapter : BaseQuickAdapter<LocalNoteDraft, BaseViewHolder>(R.layout.item_local_note_draft) {

        init {
            // Registering ivDelete routes its taps to the item-child listener instead of the
            // whole-item click listener.
            addChildClickViewIds(R.id.ivDelete)
        }

        override fun convert(holder: BaseViewHolder, item: LocalNoteDraft) {
            holder.setText(
                R.id.tvTime,
                TimeUtils.getString(
                    item.time ?: System.currentTimeMillis(),
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"),
                    0L,
                    1
                )
            )
            // With no images, first is null and both fallbacks are skipped.
            val first = item.imageList?.firstOrNull()
            // Prefer the image's Uri, fall back to its file path
            Glide.with(context).load(first?.uri ?: first?.path ?: "").into(holder.getView<ImageView>(R.id.ivDraft))
        }
    }
}
