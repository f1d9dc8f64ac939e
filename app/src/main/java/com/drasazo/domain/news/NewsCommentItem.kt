/*
 * One comment: its text and time, and the author's id, nickname and avatar.
 */
package com.drasazo.domain.news

data class NewsCommentItem(
    val id: String,
    val headImgUrl: String,
    val content: String,
    val crtTime: String,
    val nickName: String,
    val crtUserId: String
)
