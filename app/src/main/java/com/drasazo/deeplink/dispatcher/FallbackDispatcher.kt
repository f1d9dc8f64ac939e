package com.drasazo.deeplink.dispatcher

import android.net.Uri
import com.drasazo.common.Logger

/**
 * Takes the links no other dispatcher knows; they only close the deep-link page.
 */
class FallbackDispatcher : Dispatcher {

    override fun capable(uri: Uri): Boolean = true

    override fun dispatch(uri: Uri): Boolean {
        Logger.log("DeepLink unknown link $uri")
        return false
    }
}
