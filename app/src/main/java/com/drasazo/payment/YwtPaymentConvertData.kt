package com.drasazo.payment

/**
 * What the bank app is opened with: its jump URL, the H5 fallback, the method and the encoded
 * request.
 */
class YwtPaymentConvertData(
    val mCMBJumpUrl: String,
    val mCMBH5Url: String,
    val mMethod: String,
    val mRequestData: String
)
