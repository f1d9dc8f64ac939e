package com.drasazo.stubserver

/**
 * A row of the stand-in server's store, for tests to see what the app changed on the server.
 */
fun StubServer.row(table: String, key: String, value: Any?): Map<String, Any?>? = store().find(table, key, value)

/** Runs block with one field of a row set to value on the server, then puts the field back. */
@Suppress("UNCHECKED_CAST")
fun StubServer.withField(table: String, id: String, field: String, value: Any?, block: () -> Unit) {
    val row = store().find(table, "id", id) as MutableMap<String, Any?>
    val old = row.put(field, value)
    try {
        block()
    } finally {
        row[field] = old
    }
}
