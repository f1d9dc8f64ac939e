/*
 * A named resource of an article with its id, numeric type and URL.
 */
package com.drasazo.domain.news

import java.io.Serializable

data class NewsResource(val id: String, val type: Int, val url: String, val name: String) : Serializable
