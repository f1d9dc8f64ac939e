/*
 * Two share targets. ShareScene is another name for this enum.
 */
package com.drasazo.core.share

enum class ShareChannel {
    WX_CHAT,
    WX_TIMELINE
}

typealias ShareScene = ShareChannel
