package com.drasazo.domain.subject

/**
 * One card of a home topic; the topic* names are the ones its analytics report.
 */
data class SubjectItem(
    val pageUrl: String,
    val image: String,
    val label: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val type: MediaType,
    val duration: String
) {
    val topicTitle: String get() = title
    val topicSubtitle: String get() = subtitle
    val topicTag: String get() = label
    val topicDetail: String get() = description
}
