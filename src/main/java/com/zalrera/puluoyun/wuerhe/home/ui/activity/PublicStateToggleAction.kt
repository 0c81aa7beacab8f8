/*
 * Asks for the opposite of the note's current public state; null counts as true, so false is sent.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

internal class PublicStateToggleAction(
  private val activity: PictureDynamicsDetailActivity,
) : Function0<Unit> {

  override fun invoke() {
    activity.mViewModel.setPublicState(
      activity.socialFound.id ?: 0L,
      !(activity.socialFound.publicState ?: true)
    )
  }
}
