package com.drasazo.domain.ads

/**
 * What a prompt offers, named as the server's ViewAction values.
 */
enum class AdAction { viewRedpacket, viewCouponlist }
