/*
 * One page of comments plus whether more can be loaded.
 */
package com.drasazo.domain.news

data class NewsCommentList(val hasMore: Boolean, val list: List<NewsCommentItem>)
