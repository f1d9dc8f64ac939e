/*
 * Wraps a failed GraphQL call and works out httpStatus, httpServerCode, displayMessage and
 * tokenExpired in init. The first server error is read if any exist; the throwable is read as a
 * client error only when there are no errors. If both are absent, the defaults stand.
 */
package com.drasazo.domain.common.exception

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloCanceledException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.drasazo.common.GsonHolder
import com.drasazo.common.Logger
import com.drasazo.common.fromJson
import com.drasazo.exception.CustomException

class GraphqlException(
    val token: String?,
    val errors: List<Error>?,
    throwable: Throwable?
) : CustomException(throwable) {
    var httpStatus = ErrorCode.CLIENT_ERROR.code
    var httpServerCode = ErrorCode.SERVER_ERROR.code.toString()
    var displayMessage: String? = ""
    var tokenExpired: Boolean = false

    /**
     * Runs after the property initializers, so the parsers overwrite the defaults; tokenExpired is
     * set last so it sees the parsed status.
     */
    init {
        if (errors == null) Logger.log("GraphQLEx: errors is null")
        if (!errors.isNullOrEmpty()) {
            parseServerError(errors.first())
        } else if (throwable != null) {
            parseClientError(throwable)
        }
        tokenExpired = httpStatus == ErrorCode.TOKEN_INVALID.code
    }

    private fun parseServerError(error: Error) {
        // Without extensions, the error counts as a server error and keeps its own message.
        if (!error.customAttributes().containsKey("extensions")) {
            httpStatus = ErrorCode.SERVER_ERROR.code
            displayMessage = error.message()
            return
        }
        // the "extensions" attribute carries the server's ErrorResponse; Apollo hands it over as a
        // map, so it is written back to JSON to be read as one
        val jsonStr = GsonHolder.gson.toJson(error.customAttributes()["extensions"])
        val map = jsonStr.fromJson<ErrorResponse>()
        httpStatus = map?.httpStatus ?: ErrorCode.SERVER_ERROR.code
        // A missing code becomes empty rather than the SERVER_ERROR default; if parsing yields
        // null, the status falls back to SERVER_ERROR.
        httpServerCode = map?.code ?: ""
        displayMessage = map?.message ?: error.message()
    }

    private fun parseClientError(e: Throwable) {
        displayMessage = e.message
        // HTTP codes at or above SERVER_ERROR's code collapse to it, while lower codes pass
        // through unchanged; cancelled and network failures count as CLIENT_ERROR.
        httpStatus = when (e) {
            is ApolloHttpException -> if (e.code() >= ErrorCode.SERVER_ERROR.code) ErrorCode.SERVER_ERROR.code else e.code()
            is ApolloCanceledException -> ErrorCode.CLIENT_ERROR.code
            is ApolloNetworkException -> ErrorCode.CLIENT_ERROR.code
            else -> ErrorCode.SERVER_ERROR.code
        }
    }

    companion object
}
