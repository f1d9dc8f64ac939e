package com.drasazo.domain.subject

import com.drasazo.domain.home.DisplayMode

/**
 * A home topic group: its items shown as one card, a swipe row or a list.
 */
data class Subject(
    val title: String,
    val displayMode: DisplayMode,
    val more: Boolean,
    val moreUrl: String?,
    val items: List<SubjectItem>
)
