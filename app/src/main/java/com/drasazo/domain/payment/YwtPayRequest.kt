package com.drasazo.domain.payment

import com.drasazo.common.IJson

/**
 * The request the bank app (YWT) takes, as JSON.
 */
class YwtPayRequest : IJson {
    var version: String = ""
    var sign: String = ""
    var signType: String = ""
    var reqData: YwtAppPaymentData? = null
}
