/*
 * Binds a discovery card for SocialFound items under view type 2, covering the title, nickname,
 * like count, first cover image, avatar, like icon, a mask and a video marker. Taps on the like
 * view go to the adapter's child click listener; this provider only sets its count and icon. The
 * mask shows unless publicState is true, and the video marker is hidden for picture notes. Items
 * of other types leave the row untouched.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.dorsavex.platform.library.image.imageloader.ImageConfigImpl
import cn.dorsavex.platform.library.image.imageloader.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.zalrera.puluoyun.wuerhe.data.social.SocialType
import com.tortetro.service.util.ext.EmptyImageOptions
import com.tortetro.service.util.ext.loadImage
import com.tortetro.service.widget.DrawableTextView

/**
 * 社交发现项条目适配器
 */
class SocialFoundItemProvider(
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.item_find
) : BaseItemProvider<Any>() {

    init {
        addChildClickViewIds(
            R.id.tvLike
        )
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (item) {
            is SocialFound -> {
                //   标题
                holder.setGone(
                    R.id.tvNoteTitle,
                    item.title.isNullOrBlank()
                )
                holder.setText(
                    R.id.tvNoteTitle,
                    item.title
                )
                holder.setText(R.id.tvName, item.nickname ?: "小禾苗")
                // A null like count shows as 0.
                holder.setText(R.id.tvLike, (item.likes ?: 0).toString())
//              加载图片
                try {
                    // url holds comma-separated images and only the first is shown. A null url
                    // loads an empty string, and any exception from loading is printed instead of
                    // breaking the bind.
                    holder.getView<ImageView>(R.id.ivImage).loadImage(item.url?.split(",")?.get(0) ?: "",
                        EmptyImageOptions())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

//                头像
                ImageLoader.getInstance()
                    .loadImage(
                        context,
                        ImageConfigImpl
                            .builder()
                            .imageView(holder.getView<ImageView>(R.id.civAvatar))
                            .url(item.avatar)
                            .errorPic(R.drawable.ic_default_avator)
                            .build()
                    )

                // The like view's left drawable switches on isLike, with null treated as not
                // liked.
                holder.getView<DrawableTextView>(R.id.tvLike).setDrawableLeft(
                    ContextCompat.getDrawable(
                        context,
                        if (item.isLike == true) R.drawable.ic_like_red else R.drawable.ic_like
                    )!!
                )

//                是否公开
                holder.setGone(R.id.rlMask, item.publicState == true)

//                视频图标
                holder.setGone(R.id.ivVideo, item.noteType == SocialType.PICTURE.value)
            }
        }
    }
}
