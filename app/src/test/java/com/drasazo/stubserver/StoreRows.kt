package com.drasazo.stubserver

/**
 * A row of the stand-in server's store, for tests to see what the app changed on the server.
 */
fun StubServer.row(table: String, key: String, value: Any?): Map<String, Any?>? = store().find(table, key, value)
