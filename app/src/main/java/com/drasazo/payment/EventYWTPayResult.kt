package com.drasazo.payment

import java.io.Serializable

/**
 * The bank app came back through the YWT return link (YwtPayEntryActivity) for orderId. The
 * link tells only that the payment flow ended there, not whether it was paid.
 */
class EventYWTPayResult(
    val orderId: String?,
    val errorCode: Int,
    val errorInfo: String? = null
) : Serializable
