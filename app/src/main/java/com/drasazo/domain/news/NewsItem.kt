package com.drasazo.domain.news

import java.io.Serializable

/**
 * One article of a channel's list; date is the time shown for it, in milliseconds.
 */
data class NewsItem(
    val id: String,
    val title: String,
    val programId: String,
    val author: String,
    val url: String,
    val date: String,
    val images: List<NewsResource>,
    val isRead: Boolean,
    val isLike: Boolean,
    val likeCount: Int
) : Serializable
