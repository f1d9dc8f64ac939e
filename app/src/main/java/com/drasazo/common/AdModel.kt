package com.drasazo.common

import java.io.Serializable

/**
 * The start-up ad: its image, the page a tap opens, and whether there is one to show.
 */
data class AdModel(
    val imageUrl: String = "",
    val jumpUrl: String = "",
    val jump: Boolean = false
) : Serializable
