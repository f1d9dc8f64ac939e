/*
 * Loads coupon pages and the coupon-card count from the GraphQL backend as Flowables. loadCoupons
 * builds a paged CouponsQuery from a status, start index and page size, converts each returned
 * item into a Coupon by mapping server enum raw values onto local enums, and wraps the list with
 * the hasMore flag in a CouponsList. couponsCount queries with caching on, hands the summary to
 * parseCardsSize and replaces any error with an empty map.
 */
package com.drasazo.domain.coupons

import android.content.Context
import com.drasazo.CouponsCountQuery
import com.drasazo.CouponsQuery
import com.drasazo.common.handler
import com.drasazo.domain.common.DataSource
import com.drasazo.domain.common.MerchantType
import com.drasazo.graphql.CouponListInput
import com.drasazo.graphql.CouponStatus
import io.reactivex.Flowable

class CouponsDataSource(context: Context) : DataSource(context) {

    /**
     * status.serverValue must match a CouponStatus constant name, or valueOf throws; with the
     * default count one call asks for 20 coupons.
     */
    fun loadCoupons(status: CouponItemStatus,
                    start: String,
                    count: Int = PAGE_COUNT): Flowable<CouponsList> =
        apolloGraphQL
            .makeQuery(
                CouponsQuery
                    .builder()
                    .input(
                        CouponListInput.builder()
                            .couponStatus(CouponStatus.valueOf(status.serverValue))
                            .startIndex(start)
                            .pageSize(count)
                            .build()
                    )
                    .build()
            )
            .map {
                val hasMore = it.queryNewCoupons().hasMore()
                val coupons = mutableListOf<Coupon>()
                it.queryNewCoupons().content().forEach { coupon ->
                    val id = coupon.id()
                    val title = coupon.title()
                    val subTitle = coupon.subTitle()
                    // Enum valueOf throws IllegalArgumentException when a raw value has no local
                    // constant of the same name, which fails the whole page; the same applies at
                    // the couponStatus conversion below.
                    val couponType = CouponType.valueOf(coupon.couponType().rawValue())
                    val couponUseType = CouponUseType.valueOf(coupon
                        .couponUseType()
                        .rawValue())
                    // A missing scene becomes an empty string before MerchantType.fromValue
                    // resolves it.
                    val merchantType = coupon.scene()?.rawValue() ?: ""
                    val displayMerchantType = MerchantType.fromValue(merchantType)
                    val couponStatus = CouponItemStatus.valueOf(coupon.couponStatus().rawValue())
                    val value = coupon.value()
                    val leastPay = coupon.leastPay()
                    val validStartDate = coupon.validStartDate()
                    val validEndDate = coupon.validEndDate()
                    val url = coupon.url()

                    coupons.add(Coupon(
                        id,
                        title,
                        subTitle,
                        couponType,
                        couponUseType,
                        displayMerchantType,
                        couponStatus,
                        value,
                        leastPay,
                        validStartDate,
                        validEndDate,
                        url
                    ))
                }

                // Coupons keep the order in which the server returned them.
                CouponsList(hasMore, coupons)
            }

    fun couponsCount(): Flowable<Map<CardType, Int>> =
        apolloGraphQL.makeQuery(
            CouponsCountQuery.builder().build(),
            withCache = true
        )
            .map { parseCardsSize(it.queryCouponCardSizeSummary()) }
            .onErrorReturn {
                // The error goes to handler and is then swallowed, so subscribers receive an empty
                // map instead of an error signal.
                it.handler()
                emptyMap()
            }

    companion object {
        private const val PAGE_COUNT = 20
    }
}
