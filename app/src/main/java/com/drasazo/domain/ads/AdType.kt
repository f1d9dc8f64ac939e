package com.drasazo.domain.ads

/**
 * value is the server's reminder type.
 */
enum class AdType(val value: String) {
    SINGLE_IMAGE("SINGLE_IMG_REMINDER"), UNKNOWN("")
}
