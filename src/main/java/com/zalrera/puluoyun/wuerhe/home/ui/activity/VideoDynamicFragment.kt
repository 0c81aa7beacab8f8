/*
 * Builds a video post page from a serialized post and its position, both stored as arguments. It
 * uses the `fragment_video_dynamic` layout instead of the detail one. All other behaviour comes
 * from `BaseVideoDynamicFragment`, and the class stays open for subclasses.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound

open class VideoDynamicFragment : BaseVideoDynamicFragment() {

    companion object {
        private const val EXTRA_SOCIAL_FOUND = "EXTRA_SOCIAL_FOUND"
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        fun newInstance(socialFound: SocialFound, position: Int): VideoDynamicFragment {
            val args: Bundle?
            args = Bundle().
                    apply {
                        putSerializable(EXTRA_SOCIAL_FOUND, socialFound)
                        putInt(EXTRA_POSITION, position)
                    }

            val fragment = VideoDynamicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun provideLayoutId() = R.layout.fragment_video_dynamic

}
