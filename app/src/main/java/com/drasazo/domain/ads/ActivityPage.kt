/*
 * One activity page: image, optional title and link, display order, and attendance and login
 * requirements.
 */
package com.drasazo.domain.ads

data class ActivityPage(
    val id: String,
    val title: String?,
    val imageUrl: String,
    val addressUrl: String?,
    val requireAttend: Boolean,
    val platformActivityId: String?,
    val displayOrder: Int,
    val requireLogin: Boolean
)
