package com.drasazo.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.drasazo.common.Logger
import com.drasazo.data.models.SceneType

class CmbWebViewModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    @ReactMethod
    fun jumpToScene(map: ReadableMap?) {
        val type = map?.getString("type")
        // router stays null when the key is absent or the map is null.
        val url = if (map != null && map.hasKey("router")) {
            map.getString("router")
        } else null
        Logger.log("WebViewModules jump to scene called,type:$type, router:$url")
        // Does nothing when no activity is attached.
        currentActivity?.also {
            SceneType.factory.of(type).start(it, url)
        }
    }

    @ReactMethod
    fun jumpToParking(map: ReadableMap?) {
        // The map argument is ignored; each of these jumps starts a fixed scene.
        currentActivity?.also {
            SceneType.Parking.start(it)
        }
    }

    @ReactMethod
    fun jumpToMaintenance(map: ReadableMap?) {
        currentActivity?.also {
            SceneType.Maintenance.start(it)
        }
    }

    @ReactMethod
    fun jumpToCarwash(map: ReadableMap?) {
        currentActivity?.also {
            SceneType.Wash.start(it)
        }
    }

    override fun getName(): String {
        // JavaScript name of this module.
        return "WebViewModules"
    }
}
