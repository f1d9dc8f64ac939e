/*
 * Share service contract, found under the share manager key, exposing one IShare through wxSharer.
 */
package com.drasazo.core

import com.drasazo.base.IService
import com.drasazo.core.share.IShare

interface IShareManager: IService {
    override val name: String
        get() = ServiceKey.SHARE_MANAGER.key

    val wxSharer: IShare
}
