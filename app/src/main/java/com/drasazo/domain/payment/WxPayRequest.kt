package com.drasazo.domain.payment

/**
 * The fields of a WeChat PayReq, as the server prepared them for one order.
 */
data class WxPayRequest(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)
