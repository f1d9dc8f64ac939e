package com.drasazo.payment

import java.io.Serializable

/**
 * WeChat's answer to a pay request (PayResp), posted by WXPayEntryActivity. errorCode is WeChat's
 * errCode: 0 paid, -1 error, -2 cancelled by the user.
 */
class EventWxPayResult(
    val prepayId: String?,
    val errorCode: Int,
    val errorInfo: String?
) : Serializable
