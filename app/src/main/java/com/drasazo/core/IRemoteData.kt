/*
 * Remote data service contract, found under its key, whose only operation clears cache.
 */
package com.drasazo.core

import com.drasazo.base.IService

interface IRemoteData: IService {
    override val name: String
        get() = ServiceKey.REMOTE_DATA.key

    fun clearCache()
}
