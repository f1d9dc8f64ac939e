package com.drasazo.common

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The file path behind a file:// or a media content:// uri; null when there is none.
 */
fun getPathFromURI(context: Context, uri: Uri): String? {
    if (ContentResolver.SCHEME_FILE == uri.scheme) {
        return uri.path
    }
    return context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
    }
}

/**
 * The bitmap as Base64 JPEG text.
 */
fun bitMapToString(bitmap: Bitmap): String {
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}

/**
 * Makes the folder when it is missing and gives its path back.
 */
fun checkDirPath(dirPath: String): String {
    val dir = File(dirPath)
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dirPath
}

fun clearFileSource(filePath: String) {
    val file = File(filePath)
    if (file.exists()) {
        file.delete()
    }
}

/**
 * Writes the bitmap as JPEG to [uri].
 */
fun saveImage(context: Context, bitmap: Bitmap, uri: Uri) {
    context.contentResolver.openOutputStream(uri)?.use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
}

/**
 * The largest power of two that keeps the decoded image at least [reqWidth] x [reqHeight].
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    var inSampleSize = 1
    if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
        val halfHeight = options.outHeight / 2
        val halfWidth = options.outWidth / 2
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}
