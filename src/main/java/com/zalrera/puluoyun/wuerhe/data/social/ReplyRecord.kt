/*
 * Holds one reply or comment entry as mutable nullable fields: author and target user ids and
 * names, like state and count, and string timestamps.
 */
package com.zalrera.puluoyun.wuerhe.data.social

/**
 * Every property defaults to null, so an instance can be created empty and filled later.
 */
data class ReplyRecord(
    var commentId: Long? = null,
    var content: String? = null,
    var createTime: String? = null,
    var flag: Boolean? = null,
    var fromAvatar: String? = null,
    var fromNickName: String? = null,
    var fromUid: Long? = null,
    var id: Int? = null,
    var likeId: Int? = null,
    var subjectId: Int? = null,
    var likeState: String? = null,
    var likes: Int? = null,
    var noteId: Long? = null,
    var replyType: Int? = null,
    var toNickName: String? = null,
    var toUid: Long? = null,
    var updateTime: String? = null
)
