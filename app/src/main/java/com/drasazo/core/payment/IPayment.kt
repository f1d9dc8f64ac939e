/*
 * Declares a payment flow that emits a PaymentResult for an order id.
 */
package com.drasazo.core.payment

import io.reactivex.Flowable

interface IPayment {

    fun requestPay(orderId: String): Flowable<PaymentResult>

    fun unRegisterPayResultBroadcast()

    fun isSupport(): Boolean
}
