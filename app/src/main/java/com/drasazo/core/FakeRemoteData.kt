package com.drasazo.core

import android.support.annotation.Keep

/**
 * Caches nothing, so there is nothing to clear.
 */
@Keep
class FakeRemoteData : IRemoteData {
    override fun clearCache() {
    }
}
