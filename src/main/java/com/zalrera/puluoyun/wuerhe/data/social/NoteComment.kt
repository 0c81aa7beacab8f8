/*
 * Holds one comment on a note as a mutable data class: who wrote it, its text and timestamps, its
 * like state and counts, and the newest reply shown with it.
 */
package com.zalrera.puluoyun.wuerhe.data.social

/**
 * Every field can be null and starts as null, except replyTotal, which starts at 0. So a comment
 * built with no arguments reports zero replies but an unset like count.
 */
data class NoteComment(
        // 作者头像
        var avatar: String? = null,
        // 评论内容
        var content: String? = null,
        // 评论时间
        var createTime: String? = null,
        // 评论ID
        var id: Int? = null,
        // 所属评论id
        var subjectId: Int? = null,
        // 我喜欢的状态
        var likeState: String? = null,
        // 点赞数
        var likes: Int? = null,
        // 点赞表id
        var likeId: Int? = null,
        // 最新评论回复内容
        var latestReply: ReplyRecord? = null,
        // 评论回复总数
        var replyTotal: Int? = 0,
        // 评论作者
        var nickname: String? = null,
        // 动态Id
        var noteId: Int? = null,
        // 评论回复用户录
        var reply: SocialCommentReply? = null,
        // 评论者id
        var uid: Long? = null,
        // 评论更新时间
        var updateTime: String? = null
)
