package com.drasazo.util

/**
 * Made where a Flowable is subscribed, so its stack trace shows that place next to an error raised
 * on another thread.
 */
class BreadcrumbException : Exception("Subscribed at")
