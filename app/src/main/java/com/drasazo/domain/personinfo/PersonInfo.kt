package com.drasazo.domain.personinfo

/**
 * What the person info screen shows; [gender] is the Gender raw value, [phoneNumber] the user name.
 */
data class PersonInfo(
        val avatar: String,
        val nickName: String,
        val gender: String,
        val phoneNumber: String
)
