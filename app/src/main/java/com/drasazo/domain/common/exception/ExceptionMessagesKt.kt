/*
 * Picks the text shown for a GraphqlException; null means show nothing, as when the token has
 * expired.
 */
package com.drasazo.domain.common.exception

internal val codeToMessage = mapOf(ErrorCode.SERVER_ERROR.code to "网络出错啦，请稍后再试",
    ErrorCode.CLIENT_ERROR.code to "网络出错啦，请稍后再试"
)

internal fun GraphqlException.displayMsg(): String? = when {
    tokenExpired -> null
    // A status matching SERVER_ERROR or CLIENT_ERROR gets the fixed message even when the server
    // sent its own text.
    codeToMessage[httpStatus] != null -> codeToMessage[httpStatus]
    // Server text is used only if it is non-blank and 20 characters or fewer; otherwise the
    // SERVER_ERROR message applies.
    displayMessage?.isNotBlank() == true && (displayMessage?.length ?: 0) <= 20 ->
        displayMessage
    else -> codeToMessage[ErrorCode.SERVER_ERROR.code]
}
