package com.drasazo.util

private val NICK_NAME = Regex("[\\u4e00-\\u9fa5A-Za-z0-9_]+")

/**
 * A nickname may hold Chinese characters, letters, digits and underscores; anything else is a
 * special character.
 */
fun String.isNickNameValid(): Boolean = NICK_NAME.matches(this)
