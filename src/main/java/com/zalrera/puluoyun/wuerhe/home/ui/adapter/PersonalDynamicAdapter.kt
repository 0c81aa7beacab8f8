/*
 * Shows a mixed list of local drafts and posts, each drawn by its own registered provider.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalrera.puluoyun.wuerhe.data.social.LocalDraftItem

class PersonalDynamicAdapter() : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(
            SocialFoundItemProvider()
        )
        addItemProvider(
            LocalDraftItemProvider()
        )
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // LocalDraftItem rows get type 1; every other item gets type 2.
        return if (data[position] is LocalDraftItem) 1 else 2
    }
}
