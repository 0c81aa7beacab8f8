/*
 * Binds each VideoBean to the row's player, setting its path, a resource cover image, the play
 * position and looping.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.data.video.VideoBean
import com.tortetro.service.widget.view.CustomGsyVideo

class VideoDetailAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video_detail, null) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        // A path counts as a network source unless it contains "rawresource" or starts with
        // "android". The flag becomes setUp's second argument, while VideoAdapter always passes
        // true there.
        val isNetSource = item.path.contains("rawresource").not() && item.path.startsWith("android").not()
        holder.itemView.findViewById<CustomGsyVideo>(com.tortetro.urho.R.id.gsyVideo).apply {
            setUp(item.path, isNetSource, "")
            val imageView = ImageView(this@VideoDetailAdapter.context)
            // 封面图
            imageView.setImageResource(item.thumb)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            thumbImageView = imageView
            setPlayPosition(holder.layoutPosition)
            isLooping = true
        }
    }
}
