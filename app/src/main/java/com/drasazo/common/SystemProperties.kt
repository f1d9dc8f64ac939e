/*
 * Reads an Android system property by calling the static get(String) of
 * android.os.SystemProperties through reflection. Each of the listed reflection failures is logged
 * and turns into an empty string, so the operator form SystemProperties[key] does not throw those
 * exceptions.
 */
package com.drasazo.common

import java.lang.reflect.InvocationTargetException

internal object SystemProperties {
    operator fun get(key: String): String {
        try {
            val clazz = Class.forName("android.os.SystemProperties")!!
            val method = clazz.getMethod("get", String::class.java)
            // The receiver is null because get is static.
            val result = method.invoke(null, key)
            return result as String
        } catch (e: ClassNotFoundException) {
            Logger.error(e.message.toString())
        } catch (e: NoSuchMethodException) {
            Logger.error("SystemProperties " + e.message)
        } catch (e: InstantiationException) {
            Logger.error("InstantiationException " + e.message)
        } catch (e: IllegalAccessException) {
            Logger.error("IllegalAccessException " + e.message + " ")
        } catch (e: IllegalArgumentException) {
            Logger.error("IllegalArgumentException " + e.message)
        } catch (e: InvocationTargetException) {
            Logger.error("InvocationTargetException " + e.message)
        }
        return ""
    }
}
