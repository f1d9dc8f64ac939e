/*
 * Turns GraphQL payment queries, sent through the apolloGraphQL client inherited from DataSource,
 * into request objects for two payment channels. The WeChat path maps the response's request data
 * straight into a WxPayRequest. The YWT path builds a YwtPayRequest from nested request data,
 * serialises it with toJson and passes it through DateUtils.encode, emitting a String. Missing
 * values become "" throughout, so a null field in the response never fails the map.
 */
package com.drasazo.domain.payment

import android.content.Context
import com.drasazo.WxPaymentQuery
import com.drasazo.YwtPaymentQuery
import com.drasazo.domain.common.DataSource
import com.drasazo.util.DateUtils
import io.reactivex.Flowable

class PaymentDataSource(context: Context): DataSource(context) {
    /**
     * A null polyPayWeChatPayOnlineRequestData still emits a WxPayRequest, with all seven fields
     * set to "".
     */
    fun wxOrder(orderId: String): Flowable<WxPayRequest> {
        val wxQuery = WxPaymentQuery.builder().orderId(orderId).build()
        return apolloGraphQL.makeQuery(wxQuery)
                .map {
                    val datum = it.polyPayWeChatPayOnlineRequestData()
                    // The arguments are positional, so their order must match WxPayRequest's
                    // constructor.
                    WxPayRequest(
                            datum?.appId() ?: "",
                            datum?.partnerId() ?: "",
                            datum?.prepayId() ?: "",
                            datum?.packageValue() ?: "",
                            datum?.nonceStr() ?: "",
                            datum?.timeStamp() ?: "",
                            datum?.sign() ?: ""
                    )
                }
    }

    /**
     * The orderId goes to the query as orderNo, and returnUrl goes as sceneUrl.
     */
    fun ywtOrder(orderId: String, returnUrl: String): Flowable<String> {
        val ywtQuery = YwtPaymentQuery.builder().orderNo(orderId).sceneUrl(returnUrl).build()
        return apolloGraphQL.makeQuery(ywtQuery)
                .map { convertRequestData(it.ywtAppPaymentRequestData()) }
    }

    // Builds the YWT payment request and returns its encoded JSON, or "" when there is no data.
    private fun convertRequestData(source: YwtPaymentQuery.YwtAppPaymentRequestData?): String {
        // A null source skips the build entirely, and the run block yields "".
        return source?.let {
            val request = YwtPayRequest().apply {
                version = it.version() ?:""
                sign = it.sign() ?: ""
                signType = it.signType() ?: ""
                // reqData() is read once per argument; if it is null, each of the eighteen
                // positional values is "".
                reqData = YwtAppPaymentData(it.reqData()?.dateTime()?:"",
                        it.reqData()?.branchNo()?:"",
                        it.reqData()?.merchantNo() ?: "",
                        it.reqData()?.date() ?: "",
                        it.reqData()?.orderNo() ?: "",
                        it.reqData()?.amount() ?: "",
                        it.reqData()?.expireTimeSpan() ?: "",
                        it.reqData()?.payNoticeUrl() ?: "",
                        it.reqData()?.payNoticePara() ?: "",
                        it.reqData()?.returnUrl() ?: "",
                        it.reqData()?.clientIP() ?: "",
                        it.reqData()?.cardType() ?: "",
                        it.reqData()?.subMerchantNo() ?: "",
                        it.reqData()?.subMerchantName() ?: "",
                        it.reqData()?.subMerchantTPCode() ?: "",
                        it.reqData()?.subMerchantTPName() ?:"",
                        it.reqData()?.encrypType() ?: "",
                        it.reqData()?.encrypData() ?: ""
                )
            }
            DateUtils.encode(request.toJson())
        } ?: kotlin.run { return@run "" }
    }
}
