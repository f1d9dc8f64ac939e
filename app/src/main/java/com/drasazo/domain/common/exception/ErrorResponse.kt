package com.drasazo.domain.common.exception

import com.drasazo.common.IJson

/**
 * The server's error, carried in a GraphQL error's "extensions".
 */
data class ErrorResponse(val httpStatus: Int?, val code: String?, val message: String?) : IJson
