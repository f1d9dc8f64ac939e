/*
 * Payment service contract found under the payment manager key; one IPayment is a property, the
 * other needs an activity.
 */
package com.drasazo.core

import com.drasazo.base.BaseActivity
import com.drasazo.base.IService
import com.drasazo.core.payment.IPayment

interface IPayManager: IService {
    override val name: String
        get() = ServiceKey.PAYMENT_MANAGER.key

    val wxPayment: IPayment

    fun getYwtPayment(activity: BaseActivity): IPayment
}
