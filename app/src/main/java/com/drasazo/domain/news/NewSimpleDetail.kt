package com.drasazo.domain.news

import java.io.Serializable

/**
 * An article's like state and counts, its page and pictures; the defaults stand for an article
 * the server has no details of.
 */
data class NewSimpleDetail(
    val id: String = "",
    val isLike: Boolean = false,
    val likeCount: Int = 0,
    val url: String = "",
    val title: String = "",
    val description: String = "",
    val commentCount: Int = 0,
    val images: List<NewsResource> = emptyList()
) : Serializable
