package com.drasazo.webview

import com.drasazo.data.mapping.getBaseUrl
import com.drasazo.domain.common.Scene

/**
 * Tells which scene (parking, maintenance, ...) a page belongs to, by the scene's base URL.
 */
object WebViewSceneChecker {

    /**
     * The scene's name, or null for a page outside every scene.
     */
    fun parseSceneFlag(url: String): String? =
        Scene.values().firstOrNull { scene -> scene.getBaseUrl()?.let { url.startsWith(it) } ?: false }?.name
}
