/*
 * Holds a share result; the defaults mean failure: code -1, no info, success false.
 */
package com.drasazo.share

import com.drasazo.common.IJson

class EventWxShareResult(
        val errorCode: Int = -1,
        val errorInfo: String? = null,
        val success: Boolean = false
) : IJson
