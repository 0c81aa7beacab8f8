/*
 * Rebuilds the shown note's media as an ImageItem list and opens the publish screen in edit mode
 * with the note's title, content and id.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import com.ypx.imagepicker.bean.ImageItem
import com.zalrera.puluoyun.wuerhe.data.social.SocialType

internal class EditNoteAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function0<Unit> {

  override fun invoke() {
    val imgItems = ArrayList<ImageItem>()
    // A video note gives at most one item, with videoUrl as its path and url as its cover, and
    // gives none when videoUrl is null.
    if (SocialType.VIDEO.value == activity.socialFound.noteType) {
      activity.socialFound.videoUrl?.let {
        ImageItem().apply {
          this.setVideoImageUri(activity.socialFound.url)
          this.path = it
          this.setVideo(SocialType.VIDEO.value == activity.socialFound.noteType)
          imgItems.add(this)
        }
      }
    } else {
      // Image URLs are stored comma separated, so "a.jpg,b.jpg" gives two items; a null url leaves
      // the list empty.
      activity.socialFound.url?.let {
        val urls = it.split(",")
        urls.forEach { url ->
          ImageItem().apply {
            this.path = url
            this.setVideo(SocialType.VIDEO.value == activity.socialFound.noteType)
            imgItems.add(this)
          }
        }
      }
    }
    PublishDynamicActivity.start(
      this.activity, -1, imgItems, activity.socialFound.title, activity.socialFound.content,
      true, activity.socialFound.id
    )
  }
}
