/*
 * Binds like and favourite notifications as view-type 2 rows, with the same binding steps as the
 * comment rows: avatar, nickname, content, relative time and the first image from the extra JSON.
 * Tapping the avatar opens the sender's profile. Tapping the row opens an activity detail screen
 * for bizType "1". Otherwise it stores the note id in the shared view model and calls
 * getNoteDetail without a comment id, and the adapter opens a note screen when socialNote emits.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.adapter

import android.view.View
import android.widget.ImageView

import cn.dorsavex.platform.library.util.util.GsonUtils
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.zalrera.puluoyun.wuerhe.data.social.DynamicExtra
import com.zalrera.puluoyun.wuerhe.data.social.DynamicItem
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.zalrera.puluoyun.wuerhe.travel_activity.ActivityDetailActivity
import com.tortetro.service.util.ext.clickWithTrigger

class LikeAndFavItemProvider(
    val viewModel: PictureDynamicViewModel,
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.item_dynamic_like_and_fav
) : BaseItemProvider<DynamicItem>() {

    override fun convert(holder: BaseViewHolder, item: DynamicItem) {
        Glide.with(context).load(item.avatar ?: "").error(R.drawable.ic_default_avatar)
            .into(holder.getView<ImageView>(R.id.civAvatar))
        holder.setText(R.id.tvNickName, item.nickname)
        // A null content is shown as empty text instead of being passed through.
        holder.setText(R.id.tvContent, item.content ?: "")
        holder.setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
        // Recycled rows may still hold an earlier item's thumbnail. Clearing it first leaves the
        // image empty whenever no url is found below.
        Glide.with(context).clear(holder.getView<ImageView>(R.id.ivImage))
        try {
            item.extra.let {
                if (!it.isNullOrEmpty()) {
                    // Malformed extra JSON throws here. It is only logged, and the click handlers
                    // below are still bound.
                    GsonUtils.fromJson(item.extra, DynamicExtra::class.java).run {
                        url.let {
                            if (!it.isNullOrEmpty()) {
                                // url may hold several comma-separated images; show the first
                                holder.getView<ImageView>(R.id.ivImage).loadImage(
                                    it.split(",")[0],
                                    R.drawable.img_banner_default_sys_activity
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.getView<View>(R.id.civAvatar).clickWithTrigger {
            PersonHomePageActivity.start(
                context,
                item.fromUid.toString(),
                item.nickname
            )
        }
        // Unlike the comment rows, this path passes no comment id, so the note opens through the
        // adapter's socialNote observer with its flag false.
        holder.itemView.clickWithTrigger {
            if (item.bizType == "1") {
                ActivityDetailActivity.start(context, item.bizId)
            } else {
                if (!item.extra.isNullOrEmpty()) {
                    try {
                        // Invalid extra JSON, or a bizId that toLong cannot parse, lands in the
                        // catch. The catch shows a short toast and sends no request.
                        GsonUtils.fromJson(item.extra, DynamicExtra::class.java).run {
                            // getNoteDetail takes no arguments, so this field is the only place
                            // where the row's note id is handed over. It is therefore assigned
                            // before the call.
                            viewModel.noteId = item.bizId.toLong()
                            viewModel.getNoteDetail()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("数据异常")
                    }
                } else {
                    ToastUtils.showShort("数据异常")
                }
            }
        }
    }
}
