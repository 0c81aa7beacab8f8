/*
 * Multi-type list adapter for message notifications that picks one of three row providers from
 * each item's type field. It also turns note results from the shared view model into navigation.
 * The providers receive the view model and start requests on row clicks, and the observers
 * registered here open the video or picture detail screen when a note arrives.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.adapter

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalrera.puluoyun.wuerhe.data.social.DynamicItem
import com.zalrera.puluoyun.wuerhe.data.social.SocialType
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PictureDynamicsDetailActivity
import com.zalrera.puluoyun.wuerhe.home.ui.activity.VideoDynamicActivity
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel

/**
 * Description: 动态消息列表适配器
 */

class DynamicAdapter(
    val viewModel: PictureDynamicViewModel,
    val lifecycleOwner: LifecycleOwner
) : BaseProviderMultiAdapter<DynamicItem>() {

    /**
     * Providers are registered with item view types 0, 1 and 2, and getItemType must return one of
     * these values.
     */
    init {
        addItemProvider(FollowItemProvider())
        addItemProvider(CommentItemProvider(viewModel))
        addItemProvider(LikeAndFavItemProvider(viewModel))

        // Comment rows trigger this. It opens the note with commentId and the flag set to true. A
        // noteType of "0" opens the video screen, and any other value opens the picture screen.
        viewModel.socialNoteDynamic.observe(lifecycleOwner) { (socialNote, commentId) ->
            if (socialNote.noteType == SocialType.VIDEO.value) {
                VideoDynamicActivity.start(
                    context,
                    socialNote,
                    true,
                    commentId
                )
            } else {
                PictureDynamicsDetailActivity.start(
                    context,
                    socialNote,
                    true,
                    commentId
                )
            }
        }
        // When socialNote emits, this opens the same screens as the observer above but with the
        // flag false and no comment id. LikeAndFavItemProvider's row click calls getNoteDetail on
        // this view model.
        viewModel.socialNote.observe(lifecycleOwner) { socialNote ->
            if (socialNote.noteType == SocialType.VIDEO.value) {
                VideoDynamicActivity.start(context, socialNote, false)
            } else {
                PictureDynamicsDetailActivity.start(
                    context,
                    socialNote,
                    false
                )
            }
        }
    }

    /**
     * The item type is read straight from the data. A value other than 0, 1 or 2 matches none of
     * the providers registered in init.
     */
    override fun getItemType(data: List<DynamicItem>, position: Int): Int =
        data[position].type
}
