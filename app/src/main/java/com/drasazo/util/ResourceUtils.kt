/*
 * Context extension functions that read resources, the clipboard and the display size.
 * ResourceUtils forwards to them for callers that pass the context explicitly. Pixel results come
 * from the context's resources, so they depend on the device density and configuration.
 */
package com.drasazo.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.DrawableRes
import android.support.annotation.RawRes
import android.support.v4.content.ContextCompat
import android.util.DisplayMetrics
import android.view.WindowManager
import com.drasazo.core.R
import java.io.InputStream

/**
 * The !! turns a null drawable from ContextCompat into a thrown exception, so callers never
 * receive null.
 */
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(this, id)!!

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getDimenValue(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

/**
 * dp2px，只是Context扩展函数
 */
fun Context.dp2px(dipValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10dp at density 2.75
    // gives 27.5 + 0.5 = 28.0, which becomes 28px.
    return (dipValue * scale + 0.5f).toInt()
}

/**
 * 获取剪贴板内容
 */
fun Context.getClipData(): String{
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = clipboard.primaryClip
    // Stays empty when there is no clip or when its first item has no text; only item 0 is ever
    // read.
    var text = ""
    if(clip != null){
        val itemAt = clip.getItemAt(0)
        if(itemAt != null && itemAt.text != null)
        text = itemAt.text.toString()
    }
    return text
}

/**
 * 清空剪贴板
 */
fun Context.clearClipData() {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(null, ""))
}

fun Context.getRawStream(@RawRes id: Int): InputStream {
    return resources.openRawResource(id)
}

fun Context.getStatusBarHeight() =
        resources.getIdentifier("status_bar_height", "dimen", "android").let {
            // A positive identifier means the platform defines status_bar_height; otherwise the
            // app's own default dimension is used.
            if (it > 0) resources.getDimensionPixelSize(it)
            else resources.getDimensionPixelSize(R.dimen.default_status_bar_height)
        }

/**
 * 获取屏幕真实高度（包含系统装饰区域）
 */
fun Context.getRealHeight(): Int {
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
     windowManager.defaultDisplay.getRealMetrics(outMetrics)
     return outMetrics.heightPixels
}

/**
 * The helpers above as plain calls taking the context first.
 */
object ResourceUtils {
    /**
     * Each member forwards to the matching extension, so results and failures, such as the
     * exception for a missing drawable, are the same.
     */
    fun getColor(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable = context.getDrawableCompat(id)

    fun getDimensionPixelSize(context: Context, @DimenRes id: Int): Int = context.getDimenValue(id)

    fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

    fun getRealHeight(context: Context): Int = context.getRealHeight()

    fun dp2px(context: Context, dipValue: Float): Int = context.dp2px(dipValue)
}
