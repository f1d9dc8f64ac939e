/*
 * Null-defaulting extensions: a null Boolean becomes false or true as named, and a null Int or
 * Long becomes zero.
 */
package com.drasazo.util

fun Boolean?.orFalse(): Boolean {
    if (this != null && this) return true
    return false
}

fun Boolean?.orTrue(): Boolean {
    if (this != null && !this) return false
    return true
}

fun Int?.orZero(): Int {
    if (this != null) return this
    return 0
}

fun Long?.orZero(): Long {
    if (this != null) return this
    return 0L
}
