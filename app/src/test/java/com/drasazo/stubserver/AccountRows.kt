package com.drasazo.stubserver

/**
 * Adds rows to a table of the stand-in server's store, for tests that need more than its seed.
 */
fun StubServer.addRows(table: String, rows: List<Map<String, Any?>>) {
    store().table(table).addAll(rows)
}
