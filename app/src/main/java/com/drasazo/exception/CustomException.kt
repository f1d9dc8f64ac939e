package com.drasazo.exception

/**
 * An error the app raises itself: RxUtils passes it through unwrapped and the throwable handler
 * does not report it.
 */
open class CustomException : Exception {
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
}
