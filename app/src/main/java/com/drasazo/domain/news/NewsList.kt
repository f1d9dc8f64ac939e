/*
 * One page of articles plus whether more can be loaded.
 */
package com.drasazo.domain.news

data class NewsList(val hasMore: Boolean, val list: List<NewsItem>)
