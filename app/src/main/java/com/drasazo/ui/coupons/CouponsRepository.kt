/*
 * Loads coupons by status and start cursor by passing each call to a CouponsDataSource, which is
 * built from the injected context on first use.
 */
package com.drasazo.ui.coupons

import android.content.Context
import com.drasazo.domain.coupons.CouponItemStatus
import com.drasazo.domain.coupons.CouponsDataSource
import com.drasazo.domain.coupons.CouponsList
import io.reactivex.Flowable
import javax.inject.Inject

class CouponsRepository @Inject constructor(private val context: Context) {

    private val dataSource: CouponsDataSource by lazy { CouponsDataSource(context) }

    fun loadCoupons(status: CouponItemStatus, start: String): Flowable<CouponsList> {
        return dataSource.loadCoupons(status, start)
    }
}
