/*
 * Payment stub that reports itself unsupported through isSupport. Every requestPay fails with a
 * NoServiceException delivered on subscription, and unregistering does nothing.
 */
package com.drasazo.core

import io.reactivex.Flowable
import com.drasazo.core.payment.IPayment
import com.drasazo.core.payment.PaymentResult
import com.drasazo.exception.NoServiceException

internal class FakePayment : IPayment {
    override fun requestPay(orderId: String): Flowable<PaymentResult> = Flowable.error(NoServiceException("No support"))

    override fun unRegisterPayResultBroadcast() {
    }

    override fun isSupport(): Boolean = false
}
