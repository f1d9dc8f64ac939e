package com.drasazo.domain.common.exception

/**
 * CLIENT_ERROR marks a failure on this side (no connection, cancelled call): it has no HTTP status.
 */
enum class ErrorCode(val code: Int) {
    SERVER_ERROR(500), CLIENT_ERROR(-1), TOKEN_INVALID(401)
}
