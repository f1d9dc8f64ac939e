package com.drasazo.domain.personinfo

/**
 * What the person-info page shows; phoneNumber is the account's user name.
 */
data class PersonInfo(val avatar: String, val nickName: String, val gender: String, val phoneNumber: String)
