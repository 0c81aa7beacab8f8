/*
 * Holds one social post's fields in a serializable data class whose properties are almost all
 * nullable.
 */
package com.zalrera.puluoyun.wuerhe.data.social

import java.io.Serializable

/**
 * authorId alone has no default, so every instance must be given it; following defaults to 0 and
 * notNotifyVideo to false, not null.
 */
data class SocialFound(
    var address: String? = null,
    var audioUrl: String? = null,
    var authorId: Long,
    var avatar: String? = null,
    var channelId: Int? = null,
    var content: String? = null,
    var createTime: String? = null,
    var id: Long? = null,
    var isFavorite: Boolean? = null,
    var isLike: Boolean? = null,
    var latitude: Double? = null,
    var likes: Int? = null,
    var longitude: Double? = null,
    var nickname: String? = null,
    var noteCommentCountHits: Int? = null,
    var noteFavoritesCountHits: Int? = null,
    var noteLikeCountHits: Int? = null,
    var noteType: String? = null,
    var publicState: Boolean? = null,
    var title: String? = null,
    var topic: String? = null,
    var updateTime: String? = null,
    var url: String? = null,
    var videoUrl: String? =null,
    var following:Int?=0,
    var notNotifyVideo: Boolean? = false
):Serializable {
    /**
     * Read live from noteType on each access; being outside the constructor, it is left out of
     * equals, hashCode and copy.
     */
    val type: String? get() = noteType
}
