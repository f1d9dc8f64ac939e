/*
 * Supplies a device identifier and a WebView user agent. Each is computed on its first read,
 * cached for the instance, and saved in the local store so later launches reuse it. onStart must
 * run first, because it sets the context and store that the lazy initializers use. The identifier
 * tries the Android ID, then the telephony device id, then a random UUID, and hashes the result
 * into a name-based UUID.
 */
package com.drasazo.core.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.support.annotation.Keep
import android.support.annotation.MainThread
import android.telephony.TelephonyManager
import android.webkit.WebView
import com.drasazo.common.handler
import com.drasazo.core.ILocalStore
import com.drasazo.core.IDevice
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import java.util.UUID

/**
 * 设备信息管理器
 */
@Keep
class DeviceManager : IDevice {

    private lateinit var applicationContext: Context

    private lateinit var localStore: ILocalStore

    /**
     * Reading this before onStart throws, because fetchDeviceId touches the lateinit store.
     */
    override val deviceId: String by lazy {
        fetchDeviceId()
    }

    /**
     * The first read should happen on the main thread, since it may build a WebView; an empty
     * result stays cached for this instance.
     */
    override val userAgent: String by lazy {
        fetchUserAgent()
    }

    override fun onStart(context: Context) {
        super.onStart(context)
        this.applicationContext = context
        // Throws ClassCastException if the service under LOCAL_STORE is not an ILocalStore.
        this.localStore = ServiceManager.getService(
                context,
                ServiceKey.LOCAL_STORE.key
        ) as ILocalStore
    }

    // =================================================
    //                   private method
    // =================================================

    private fun fetchDeviceId(): String {

        val savedDeviceId = readDeviceId()

        // An empty stored value counts as missing, so a new id is generated and saved.
        if (savedDeviceId.isNotEmpty()) {
            return savedDeviceId
        }

        //如果本地没有存储device_id, 则重新生成device_id并存储
        val deviceId = createUUID()

        saveDeviceId(deviceId)

        return deviceId
    }

    private fun fetchUserAgent(): String {

        val savedUserAgent = readUserAgent()

        if (savedUserAgent.isNotEmpty()) {
            return savedUserAgent
        }

        val newUserAgent = getUserAgentFromWebview()

        // Only a non-empty agent is saved, so a failed WebView read is retried on the next launch.
        if (newUserAgent.isNotEmpty()) {
            saveUserAgent(newUserAgent)
        }

        return newUserAgent
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    private fun createUUID(): String {


        // android_id
        var androidId: String? = null
        try {
            androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            // This one fixed value is treated as no Android ID, so the next source is tried.
            if ("9774d56d682e549c" == androidId) {
                androidId = null
            }
        } catch (_: Exception) {
        }

        // deviceId
        if (androidId == null || androidId.isEmpty()) {
            try {
                val tm = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                // This can throw without the phone-state permission; the catch leaves androidId
                // unset so the random fallback runs.
                androidId = tm.deviceId
            } catch (_: Exception) {
            }

        }

        if (androidId == null || androidId.isEmpty()) {
            // random uuid
            androidId = UUID.randomUUID().toString()
        }

        // nameUUIDFromBytes gives an MD5-based UUID, so the same source string always maps to the
        // same id.
        return UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()
    }


    @MainThread
    private fun getUserAgentFromWebview(): String {
        return try {

            val webView = WebView(applicationContext)
            val userAgentString = webView.settings.userAgentString
            webView.destroy()
            userAgentString ?: ""
        } catch (e: Throwable) {
            // Any Throwable goes to handler and yields an empty agent.
            handler(e)
            ""
        }
    }

    // =================================================
    //               read the value and save
    // =================================================

    private fun readUserAgent(): String {
        return localStore.getString(KEY_USER_AGENT)
    }

    private fun saveUserAgent(userAgent: String) {
        localStore.putString(KEY_USER_AGENT, userAgent)
    }

    private fun readDeviceId(): String {
        return localStore.getString(KEY_DEVICE_ID, true)
    }

    private fun saveDeviceId(deviceId: String) {
        localStore.putString(KEY_DEVICE_ID, deviceId, true)
    }


    companion object {

        private const val KEY_DEVICE_ID = "key_device_id"
        private const val KEY_USER_AGENT = "key_user_agent"
    }
}
