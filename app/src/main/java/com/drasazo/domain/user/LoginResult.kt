package com.drasazo.domain.user

import com.drasazo.core.user.UserInfo

/**
 * id is the session the server opened, used as the token.
 */
data class LoginResult(val id: String, val userInfo: UserInfo)
