/*
 * Resolves service implementations by key and caches them for the process. loadMetaData should run
 * first: it copies a class name for each ServiceKey from the app's manifest meta-data; otherwise
 * every key falls back. getService builds the class by reflection, uses the matching Fake class if
 * that throws, calls onStart and caches the instance, so later calls with the same key return it.
 */
package com.drasazo.core

import android.content.Context
import android.content.pm.PackageManager
import com.drasazo.base.IService
import com.drasazo.exception.NoServiceException

object ServiceManager {

    /**
     * Key to configured class name; keys absent from the meta-data map to an empty string.
     */
    private var classImpl = mutableMapOf<String, String>()
    /**
     * Only non-null starts are stored, so a key whose start failed is retried on the next
     * getService.
     */
    private val services = mutableMapOf<String, IService>()

    // Implementations used when the configured class cannot be created
    private val classFallback = mapOf(
        ServiceKey.KEY_STORE.key to FakeKeyStore::class.java.name,
        ServiceKey.LOCAL_STORE.key to FakeLocalStore::class.java.name,
        ServiceKey.DEVICE_MANAGER.key to FakeDevice::class.java.name,
        ServiceKey.USER_MANAGER.key to FakeUser::class.java.name,
        ServiceKey.HTTP_CLIENT.key to FakeHttpClient::class.java.name,
        ServiceKey.REMOTE_DATA.key to FakeRemoteData::class.java.name,
        ServiceKey.BEHAVIOR_TRACKER.key to FakeTracker::class.java.name,
        ServiceKey.PAYMENT_MANAGER.key to FakePayManager::class.java.name,
        ServiceKey.SHARE_MANAGER.key to FakeShareManager::class.java.name,
        ServiceKey.PUSH_MANAGER.key to FakePush::class.java.name,
        ServiceKey.ROUTER.key to FakeRouter::class.java.name,
        ServiceKey.LOCATION_MANAGER.key to FakeLocationManager::class.java.name
    )

    fun loadMetaData(context: Context) {
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData?.let {
            ServiceKey.values().forEach { key ->
                classImpl[key.key] = it.getString(key.key) ?: ""
            }
        }
    }

    /**
     * The fallback is tried only when createEntry throws. A blank name or a non-IService class
     * also throws there.
     */
    private fun startService(context: Context, id: String, className: String): IService? {
        var service: IService? = null
        try {
            service = createEntry(className)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                service = createEntry(classFallback[id] ?: "")
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        // onStart runs once per created instance, before caching; nothing starts when both
        // attempts fail.
        return service?.apply { onStart(context) }
    }

    private fun createEntry(className: String): IService? {
        return (className.takeIf { it.isNotBlank() }?.let {
            // Only the first constructor is used, called with no arguments.
            Class.forName(it)
        })?.constructors?.firstOrNull()?.newInstance() as IService
    }

    fun getService(context: Context, id: String): IService {
        if (services[id] == null) {
            // onStart always receives the application context, not the caller's.
            val ctx = context.applicationContext
            startService(ctx, id, classImpl[id] ?: "")?.also { services[id] = it }
        }
        // Throws when neither the configured class nor the fallback could be created.
        return services[id] ?: throw NoServiceException(id)
    }
}
