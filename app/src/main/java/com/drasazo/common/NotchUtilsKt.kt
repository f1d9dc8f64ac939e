/*
 * Detects display cutouts and measures their height per device maker, mostly by reflection into
 * vendor classes and system properties, falling back to the status bar height. getFringeHeight
 * tries each maker's check in a fixed order and takes the height from the first match. It caches
 * that height in the ILocalStore under KEY_HEIGHT, so later calls read the stored value. Each
 * reflective probe catches its own failures and reports false or a default, so an unsupported
 * device falls through to the next check. hasFringe and needFringe only detect and never cache;
 * needFringe runs just the hasNotchInScreenAtXiaoMi and isOnePlusSix checks.
 */
package com.drasazo.common

import android.content.Context
import android.os.Build
import com.drasazo.core.ILocalStore
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.util.ResourceUtils
import java.lang.reflect.InvocationTargetException

/**
 * Description: 刘海屏适配帮助类
 */

private const val KEY_HEIGHT = "key_height"

/**
 * 获取刘海屏高度
 */
fun getFringeHeight(context: Context): Int {
    val mLocalStore = ServiceManager.getService(context,
            ServiceKey.LOCAL_STORE.key) as ILocalStore
    var height = 0
    // 如果是第一次获取，没有存下高度
    if (getFringeHeight(mLocalStore) == 0) {
        // Order matters: the first matching check decides, and a device matching none still gets
        // the status bar height.
        if (hasNotchInHuaWeiScreen(context)) {
            // 华为逻辑
            height = getNotchHuaWeiSize(context)
        } else if (hasNotchInOppo(context)) {
            // Oppo逻辑
            height = getNotchOppoSize(context)
        } else if (hasNotchInScreenAtVoio(context)) {
            // Vivo逻辑
            height = ResourceUtils.getStatusBarHeight(context)
        } else if (hasNotchInScreenAtXiaoMi(context)) {
            // 小米逻辑
            height = getNotchXiaoMiSize(context)
        } else if (isOnePlusSix()) {
            height = ResourceUtils.getStatusBarHeight(context)
        } else {
            height = ResourceUtils.getStatusBarHeight(context)
        }
        // Cached so the reflective probes run once; later calls take the else branch.
        setFringeHeight(mLocalStore, height)
    } else {
        height = getFringeHeight(mLocalStore)
    }
    return height
}

/**
 * 是否有刘海屏
 */
fun hasFringe(context: Context): Boolean {
    // Short-circuits at the first true, in the same order as getFringeHeight.
    return hasNotchInHuaWeiScreen(context) ||
            hasNotchInOppo(context) ||
            hasNotchInScreenAtVoio(context) ||
            hasNotchInScreenAtXiaoMi(context) ||
            isOnePlusSix()
}
private fun setFringeHeight(localData: ILocalStore, height: Int) {
    localData.putInt(KEY_HEIGHT, height)
}

private fun getFringeHeight(localData: ILocalStore): Int {
    return localData.getInt(KEY_HEIGHT)
}

/**
 * 判断是否华为刘海屏
 *
 * @param context 上下文
 * @return 是否华为刘海屏, true:刘海屏，false:无刘海屏
 */
private fun hasNotchInHuaWeiScreen(context: Context): Boolean {
    var ret = false
    try {
        val classLoader = context.classLoader
        val hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
        val get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
        // The class object is passed as receiver, which only works for a static method. Any
        // failure, including a non-Boolean result, leaves ret false.
        ret = get.invoke(hwNotchSizeUtil) as Boolean
    } catch (ClassNotFoundException: ClassNotFoundException) {
        Logger.e("hasNotchInScreen ClassNotFoundException")
    } catch (NoSuchMethodException: NoSuchMethodException) {
        Logger.e("hasNotchInScreen NoSuchMethodException")
    } catch (e: Exception) {
        Logger.e("hasNotchInScreen HuaWeiException")
    } catch (e: Throwable) {

    }
    return ret
}

/**
 * 获取华为刘海高度
 *
 * @return 刘海高度，取不到时为默认高度
 */
private fun getNotchHuaWeiSize(context: Context): Int {
    var ret = intArrayOf(0, 0) // 宽 高
    try {
        val classLoader = context.classLoader;
        val huaWeiUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
        val get = huaWeiUtil.getMethod("getNotchSize");
        ret = get.invoke(huaWeiUtil) as IntArray
    } catch (e: ClassNotFoundException) {
        Logger.e("getNotchSize ClassNotFoundException")
    } catch (e: NoSuchMethodException) {
        Logger.e("getNotchSize NoSuchMethodException")
    } catch (e: Exception) {
        Logger.e("getNotchSize Exception")
    } catch (e: Throwable) {

    }
    // Index 1 of the returned pair is the height, e.g. [1080, 80] gives 80. A failed lookup keeps
    // [0, 0] and falls back to the status bar height.
    return if (ret[1] == 0) ResourceUtils.getStatusBarHeight(context) else ret[1] // 取出高度
}

/**
 * Oppo是否有刘海屏
 */
private fun hasNotchInOppo(context: Context): Boolean {
    return context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
}

/**
 * 获取Oppo刘海高度
 */
private fun getNotchOppoSize(context: Context): Int {
    val str = SystemProperties["ro.oppo.screen.heteromorphism"]
    val ret = str.split(",")
    // Only a value with exactly four comma-separated fields is used: "0,0,324,80" gives 80 - 0 =
    // 80. Any other count falls back to the status bar height.
    return if (ret.size == 4) {
        ret[3].toInt() - ret[1].toInt()
    } else ResourceUtils.getStatusBarHeight(context)
}

/**
 * vivo是否有刘海屏
 */
private fun hasNotchInScreenAtVoio(context: Context): Boolean {
    var ret = false
    try {
        val classLoader = context.classLoader;
        val ftFeature = classLoader.loadClass("com.util.FtFeature");
        val get = ftFeature.getMethod("isFeatureSupport", Integer.TYPE);
        ret = get.invoke(ftFeature, 0x00000020) as Boolean
    } catch (ClassNotFoundException: ClassNotFoundException) {
        Logger.e("FtFeature ClassNotFoundException")
    } catch (NoSuchMethodException: NoSuchMethodException) {
        Logger.e("isFeatureSupport NoSuchMethodException")
    } catch (e: Exception) {
        Logger.e("ViVoException")
    } catch (e: Throwable) {

    }
    return ret
}

/**
 * 小米是否有刘海屏
 */
private fun hasNotchInScreenAtXiaoMi(context: Context): Boolean {
    var ret = false
    try {
        // True only when the property reads exactly 1; non-matching makers read 0.
        ret = getNotchInScreenAtXiaoMiType("ro.miui.notch", context) == 1
    } catch (e: Exception) {
        Logger.e("XiaoException")
    }
    return ret
}

/**
 * 获取小米刘海高度
 */
private fun getNotchXiaoMiSize(context: Context): Int {
    var result = ResourceUtils.getStatusBarHeight(context)
    val resourceId = context.resources.getIdentifier("notch_height", "dimen", "android")
    // getIdentifier returns 0 when the system has no notch_height dimension, which keeps the
    // status bar height.
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

/**
 * 获取小米刘海类型
 */
private fun getNotchInScreenAtXiaoMiType(key: String, context: Context): Int {
    var ret = 0
    // The manufacturer check comes first, so other devices return 0 without reflection.
    if (isXiaoMi()) {
        try {
            val classLoader = context.classLoader
            val gClass = classLoader.loadClass("android.os.SystemProperties")
            val paramTypes = arrayOfNulls<Class<*>>(2)
            paramTypes[0] = String::class.java
            paramTypes[1] = Integer.TYPE
            val getInt = gClass.getMethod("getInt", *paramTypes)
            // Calls SystemProperties.getInt(key, 0) with the class as receiver. A missing property
            // yields the default 0, the same as any caught failure.
            ret = getInt.invoke(gClass, *arrayOf<Any>(key, 0)) as Int;
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

    }
    return ret
}

/**
 * 当前手机厂商是否是小米
 */
private fun isXiaoMi(): Boolean {
    // Exact, case-sensitive comparison with Build.MANUFACTURER.
    return "Xiaomi" == Build.MANUFACTURER
}

/**
 * 是否一加6
 */
private fun isOnePlusSix(): Boolean {
    return "ONEPLUS A6000" == Build.MODEL
}

/**
 * 是否需要适配
 */
fun needFringe(context: Context): Boolean {
    // Unlike hasFringe, only these two checks count here.
    return hasNotchInScreenAtXiaoMi(context) ||
            isOnePlusSix()
}
