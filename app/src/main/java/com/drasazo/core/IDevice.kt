package com.drasazo.core

import com.drasazo.base.IService

/**
 * Resolved under DEVICE_MANAGER. FakeDevice is used if the configured class fails.
 */
interface IDevice : IService {
    override val name: String
        get() = ServiceKey.DEVICE_MANAGER.key

    val deviceId: String

    val userAgent: String
}
