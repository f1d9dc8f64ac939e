/*
 * A phone number and the SMS code entered to log in with it.
 */
package com.drasazo.domain.user

data class SmsLoginParam(val phoneNo: String, val smsCode: String)
