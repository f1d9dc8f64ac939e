package com.drasazo.domain.ads

/**
 * Where a prompt's target opens, named as the server's PlatformType.
 */
enum class AdActionType { NATIVE, RN, H5 }
