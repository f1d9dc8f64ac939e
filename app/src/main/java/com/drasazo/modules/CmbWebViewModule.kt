/*
 * Lets React Native JavaScript open native detail screens under the name "WebViewModules".
 * jumpToScene turns the map's "type" string into a SceneType and passes an optional "router" value
 * along. The other three methods ignore their map and open a fixed scene. When no activity is
 * current, every method does nothing.
 */
package com.drasazo.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.drasazo.common.Logger
import com.drasazo.data.mapping.SceneType

class CmbWebViewModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    @ReactMethod
    fun jumpToScene(map: ReadableMap?) {
        val type = map?.getString("type")
        // "router" is read only when the key exists, so a map without it, or a null map, gives a
        // null router.
        val url = if (map != null && map.hasKey("router")) {
            map.getString("router")
        } else null
        Logger.log("WebViewModules jump to scene called,type:$type, router:$url")
        currentActivity?.also {
            SceneType.getType(type).jumpToDetail(it, url)
        }
    }

    @ReactMethod
    fun jumpToParking(map: ReadableMap?) {
        currentActivity?.also {
            SceneType.Parking.jumpToDetail(it)
        }
    }

    @ReactMethod
    fun jumpToMaintenance(map: ReadableMap?) {
        currentActivity?.also {
            SceneType.Maintenance.jumpToDetail(it)
        }
    }

    @ReactMethod
    fun jumpToCarwash(map: ReadableMap?) {
        currentActivity?.also {
            SceneType.Wash.jumpToDetail(it)
        }
    }

    override fun getName(): String {
        return "WebViewModules"
    }
}
