/*
 * Hands out payment objects that share one PaymentDataSource built in onStart, which must run
 * before any payment is requested.
 */
package com.drasazo.payment

import android.content.Context
import android.support.annotation.Keep
import com.drasazo.base.BaseActivity
import com.drasazo.core.IPayManager
import com.drasazo.core.payment.IPayment
import com.drasazo.domain.payment.PaymentDataSource

@Keep
class PaymentManager:IPayManager {
    private lateinit var applicationContext: Context
    private lateinit var dataSource: PaymentDataSource
    /**
     * Built once on first read; reading before onStart throws because the lateinit fields are
     * unset.
     */
    override val wxPayment: IPayment by lazy {
        WxPayment(applicationContext,dataSource)
    }

    /**
     * Creates a new instance on each call, bound to the given activity.
     */
    override fun getYwtPayment(activity: BaseActivity): IPayment= YwtPayment(activity, dataSource)

    override fun onStart(context: Context) {
        super.onStart(context)
        applicationContext = context
        dataSource  = PaymentDataSource(context)
    }

}
