package com.drasazo.stubserver

/**
 * Points the store's image addresses under [from] at [to], a server on this machine, so that the
 * app's image loads reach no outside host.
 */
fun StubServer.serveImagesFrom(from: String, to: String) {
    fun walk(node: Any?) {
        when (node) {
            is MutableMap<*, *> -> (node as MutableMap<Any?, Any?>).entries.forEach { e ->
                (e.value as? String)?.takeIf { it.startsWith(from) }?.let { e.setValue(to + it.removePrefix(from)) } ?: walk(e.value)
            }
            is List<*> -> node.forEach { walk(it) }
        }
    }
    synchronized(store()) { walk(store().root) }
}
