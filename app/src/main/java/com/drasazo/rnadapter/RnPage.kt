package com.drasazo.rnadapter

import android.os.Bundle

/**
 * A page of the JS app: the router it opens with and the arguments it is given.
 */
data class RnPage(val router: String, val operationType: Int = -1, val index: Int = -1) {

    fun initialProperties(): Bundle = Bundle().apply {
        putString("router", router)
        putInt("operationType", operationType)
        putInt("index", index)
    }
}
