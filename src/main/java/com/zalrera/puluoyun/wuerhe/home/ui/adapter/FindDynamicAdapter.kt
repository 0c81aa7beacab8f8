/*
 * Binds each SocialFound post card with an optional title, a nickname with a fallback, a like
 * count and the first image of the post. It also loads the avatar with a default error picture and
 * picks a like icon from isLike. Only tvLike is registered as a child-click view, so like taps
 * reach the base adapter's child-click listener.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.dorsavex.platform.library.image.imageloader.ImageConfigImpl
import cn.dorsavex.platform.library.image.imageloader.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.tortetro.service.util.ext.EmptyImageOptions
import com.tortetro.service.util.ext.loadImage
import com.tortetro.service.widget.DrawableTextView

/**
 * 类描述： 帖子
 */
class FindDynamicAdapter : BaseQuickAdapter<SocialFound, BaseViewHolder>(R.layout.item_find) {
    init {
        addChildClickViewIds(R.id.tvLike)
    }

    override fun convert(holder: BaseViewHolder, item: SocialFound) {
        // A null or blank title hides the title view.
        holder.setGone(R.id.tvNoteTitle, item.title.isNullOrBlank())
        holder.setText(R.id.tvNoteTitle, item.title ?: "")
        holder.setText(R.id.tvName, item.nickname ?: "小禾苗")
        holder.setText(R.id.tvLike, (item.likes ?: 0).toString())
        try {
            // url holds comma-separated addresses and only the first is shown, so "a.jpg,b.jpg"
            // loads "a.jpg". A null url loads an empty string, and any exception is printed
            // instead of stopping the bind.
            holder.getView<ImageView>(R.id.ivImage)
                .loadImage(item.url?.split(",")?.get(0) ?: "", EmptyImageOptions())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ImageLoader.getInstance().loadImage(
            context,
            ImageConfigImpl.builder()
                .url(item.avatar)
                .imageView(holder.getView(R.id.civAvatar))
                .errorPic(R.drawable.ic_default_avator)
                .build()
        )
        holder.getView<DrawableTextView>(R.id.tvLike)
            .setDrawableLeft(
                ContextCompat.getDrawable(
                    context,
                    if (item.isLike == true) R.drawable.ic_like_red else R.drawable.ic_like
                )!!
            )
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
