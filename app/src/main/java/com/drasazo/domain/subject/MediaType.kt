/*
 * Topic item media kinds, matched by name against the server's item type.
 */
package com.drasazo.domain.subject

enum class MediaType { IMAGE, VIDEO, GIF }
