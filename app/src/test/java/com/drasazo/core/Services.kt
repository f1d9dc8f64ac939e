package com.drasazo.core

import android.app.Application
import org.robolectric.Shadows.shadowOf

/**
 * ServiceManager keeps its services for the whole JVM; tests start from an empty registry with
 * the manifest's meta-data, changed where a test says so.
 */
object Services {
    fun reset(app: Application, vararg overrides: Pair<ServiceKey, String>) {
        ServiceManager::class.java.getDeclaredField("services").apply { isAccessible = true }
            .let { (it.get(ServiceManager) as MutableMap<*, *>).clear() }
        val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData
        overrides.forEach { (key, value) -> metaData.putString(key.key, value) }
        ServiceManager.loadMetaData(app)
    }
}
