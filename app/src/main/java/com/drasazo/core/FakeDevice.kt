package com.drasazo.core

import android.support.annotation.Keep
import java.util.UUID

/**
 * An id that lasts for this process only, and the VM's agent string.
 */
@Keep
class FakeDevice : IDevice {
    override val deviceId: String by lazy { UUID.randomUUID().toString() }

    override val userAgent: String
        get() = System.getProperty("http.agent") ?: ""
}
