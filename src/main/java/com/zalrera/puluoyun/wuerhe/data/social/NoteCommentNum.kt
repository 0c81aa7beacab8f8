package com.zalrera.puluoyun.wuerhe.data.social

/**
 * 动态对应的评论，点赞之类的信息
 */
data class NoteCommentNum(
    // 主键ID
    var id: Int = 0,
    // 评论数量
    var noteCommentCount: Int = 0,
    // 收藏的数量
    var noteFavoritesCount: Int = 0,
    // 动态ID
    var noteId: Int = 0,
    // 点赞的数量
    var noteLikeCount: Int = 0
)
