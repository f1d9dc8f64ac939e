package com.drasazo.payment

import android.app.Activity
import android.os.Bundle

/**
 * The bank app comes back through the return link <ywt_scheme>://ywtPay?orderId=...; the order
 * goes to YwtPayment as its result broadcast (0: the bank app handed back, the page checks the
 * order).
 */
class YwtPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YwtPayment.sendYwtPayResult(this, EventYWTPayResult(intent.data?.getQueryParameter("orderId"), 0))
        finish()
    }
}
