/*
 * The payment data carried in YwtPayRequest.reqData; every field, amounts and dates included, is
 * kept as a string, so nothing here formats or checks them.
 */
package com.drasazo.domain.payment

import com.drasazo.common.IJson

data class YwtAppPaymentData(
    val dateTime: String,
    val branchNo: String,
    val merchantNo: String,
    val date: String,
    val orderNo: String,
    val amount: String,
    val expireTimeSpan: String,
    val payNoticeUrl: String,
    val payNoticePara: String,
    val returnUrl: String,
    val clientIP: String,
    val cardType: String,
    val subMerchantNo: String,
    val subMerchantName: String,
    val subMerchantTPCode: String,
    val subMerchantTPName: String,
    val encrypType: String,
    val encrypData: String
) : IJson
