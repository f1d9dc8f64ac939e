package com.drasazo.domain.news

/**
 * value is the server's resource type; ALBUM resources are an article's pictures.
 */
enum class ResourceType(val value: Int) {
    ALBUM(1)
}
