package com.drasazo.core.payment

import com.drasazo.common.IJson

/**
 * [errorCode] and [info] are handed to the page as they are.
 */
data class PaymentResult(
    val orderId: String,
    val info: String? = null,
    val errorCode: Int = -1
) : IJson
