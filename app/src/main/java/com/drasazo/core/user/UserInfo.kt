package com.drasazo.core.user

import com.drasazo.common.IJson

/**
 * The logged-in user, kept as JSON by the user service.
 */
data class UserInfo(
    val id: String,
    val userName: String?,
    var nickName: String?,
    val adTag: String?,
    val promotionCode: String?,
    var gender: String?,
    var headImgUrl: String?
) : IJson {

    fun userId(): String = id
}
