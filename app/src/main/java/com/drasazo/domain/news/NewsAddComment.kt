package com.drasazo.domain.news

/**
 * The outcome of adding, deleting or reporting a comment; message tells why it failed.
 */
data class NewsAddComment(val success: Boolean, val message: String = "")
