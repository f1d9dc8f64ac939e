/*
 * Both wxPayment and getYwtPayment return a new FakePayment on every access, and the activity
 * argument is unused.
 */
package com.drasazo.core

import android.support.annotation.Keep
import com.drasazo.base.BaseActivity
import com.drasazo.core.payment.IPayment

@Keep
class FakePayManager : IPayManager {
    override val wxPayment: IPayment
        get() = FakePayment()

    override fun getYwtPayment(activity: BaseActivity): IPayment = FakePayment()
}
