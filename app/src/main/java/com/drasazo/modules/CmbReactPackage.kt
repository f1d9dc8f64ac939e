package com.drasazo.modules

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * The app's native modules, as the JS app calls them: UIModules, UserManagerModules,
 * WebViewModules, StatusBarManager, LocationService.
 */
class CmbReactPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(
        CmbUIModule(reactContext),
        CmbUserModule(reactContext),
        CmbWebViewModule(reactContext),
        CompatStatusBarModule(reactContext),
        LocationServiceModule(reactContext)
    )
}
