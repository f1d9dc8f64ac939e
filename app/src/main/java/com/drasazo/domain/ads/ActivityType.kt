package com.drasazo.domain.ads

/**
 * The ad slots, named as the server's ActivityName (AdSlot).
 */
enum class ActivityType { WARM_PACKAGE, STARTUP_AD, HOME_LABEL, HOME_BANNER }
