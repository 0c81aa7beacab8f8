/*
 * Binds video rows for SocialFound items. It prepares the row's player with the video URL, a cover
 * thumbnail and looping, then fills the title, nickname, avatar, and like and comment counts.
 * Like, comment and add-like taps are only registered here and reach the adapter's child click
 * listener.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.tortetro.service.util.ext.ImageOptions
import com.tortetro.service.util.ext.loadImage
import com.tortetro.service.widget.DrawableTextView
import com.tortetro.service.widget.view.CustomGsyVideo

class VideoAdapter : BaseQuickAdapter<SocialFound, BaseViewHolder>(R.layout.item_video, null) {
    init {
        addChildClickViewIds(
            R.id.tvLikeCount,
            R.id.tvCommentCount,
            R.id.ivAddLike
        )
    }

    override fun convert(holder: BaseViewHolder, item: SocialFound) {
//        notNotifyVideo 如果true 不设置播放组件
        if (item.notNotifyVideo != true) {
            // Player setup is skipped when notNotifyVideo is true, so a rebind in that state
            // leaves the player as it was; null counts as false.
            holder.itemView.findViewById<CustomGsyVideo>(com.tortetro.urho.R.id.gsyVideo).apply {
                setUp(item.videoUrl, true, "")

                // A fresh ImageView is built on each bind as the thumbnail, loading url with a
                // fallback image on error.
                val imageView = ImageView(this@VideoAdapter.context)

                imageView.loadImage(
                    item.url ?: "",
                    ImageOptions().apply { error = R.mipmap.img2 }
                )
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                thumbImageView = imageView
                // The holder's layout position is handed to the player as its play position.
                setPlayPosition(holder.layoutPosition)
                isLooping = true
            }
        }
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvLink, item.nickname ?: "小禾苗")
        // Missing like and comment counts show as 0.
        holder.setText(R.id.tvLikeCount, (item.noteLikeCountHits ?: 0).toString())
        holder.getView<ImageView>(R.id.civAvatar).loadImage(
            item.avatar ?: "",
            ImageOptions().apply {
                placeholder = R.drawable.ic_default_avator
                error = R.drawable.ic_default_avator
            }
        )

        with(holder.getView<DrawableTextView>(R.id.tvLikeCount)) {
            setDrawableTop(
                if (item.isLike == true) R.drawable.ic_like_red else R.drawable.ic_like_white
            )
        }
        holder.setText(R.id.tvCommentCount, (item.noteCommentCountHits ?: 0).toString())

    }


}
