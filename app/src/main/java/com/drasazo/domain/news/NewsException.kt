package com.drasazo.domain.news

import com.drasazo.exception.CustomException

/**
 * A news answer whose code is not 200; the message is the server's.
 */
class NewsException(val code: Int, message: String) : CustomException(message)
