/*
 * Handles takePhotoFromCamera by checking that the camera and storage permissions are granted,
 * then launching a camera app that writes into a fresh temp file. The picture goes back to
 * JavaScript as a downscaled Base64 JPEG. Each path ends in one callJsMethod carrying the
 * callbackID: a denied permission or a cancelled capture sends an empty JsPhotoData, and success
 * sends the encoded data typed image/jpeg.
 */
package com.drasazo.webview.actions

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.util.Base64
import com.drasazo.common.Logger
import com.drasazo.common.calculateInSampleSize
import com.drasazo.common.hasPermissions
import com.drasazo.util.DateFormatter
import com.drasazo.webview.JsPhotoData
import com.drasazo.webview.JsResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date

class TakePhotoAction : BaseAction() {
    override fun getActionName() = "takePhotoFromCamera"

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        val hasPermissions = hasPermissions(activity, PERMISSIONS.asList())
        Logger.info("TakePhoto onHandlerJsCall take photo $hasPermissions")
        if (hasPermissions) {
            doTakePhoto(callbackID)
        } else {
            // A denial is answered the same way as a cancelled capture.
            activity.requestPermissions(PERMISSIONS) {
                if (it) doTakePhoto(callbackID) else cancelTakePhoto(callbackID)
            }
        }
    }

    private fun cancelTakePhoto(callbackID: String?) {
        callJsMethod(JsResponse(getActionName(), data = JsPhotoData(), callbackID = callbackID))
    }

    private fun doTakePhoto(callbackID: String?) {
        val photoFile = createImageFile()
        // FileProvider needs an authority that matches a declared provider, here the package name
        // plus .fileprovider; the content URI lets the camera app write into the private file.
        val photoFileUri = FileProvider.getUriForFile(activity, activity.packageName+".fileprovider", photoFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri)
        activity.requestForResult(intent) { result, _ ->
            if (!result) {
                Logger.info("TakePhoto onActivityResult cancel")
                cancelTakePhoto(callbackID)
            } else {
                Logger.info("TakePhoto onActivityResult success")
                callJsMethod(JsResponse(getActionName(), data = JsPhotoData(encodeAndSendPhoto(photoFile.absolutePath), "image/jpeg"), callbackID = callbackID))
            }
        }
    }

    private fun createImageFile(): File {
        // createTempFile puts random characters between the timestamped prefix and .jpg, so two
        // photos taken in the same moment don't collide.
        return File.createTempFile(
            "ZHAO_CAR_${DateFormatter.compactDateTime(Date())}",
            ".jpg", /* suffix */
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }

    companion object {
        private val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        fun encodeAndSendPhoto(file: String): String {
            val bmpOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds set, this pass only reads the size and type into bmpOpts and
            // allocates no pixels.
            BitmapFactory.decodeFile(file, bmpOpts)

            Logger.debug("TakePhoto ${bmpOpts.outWidth}x${bmpOpts.outHeight}, ${bmpOpts.outMimeType}")

            // The second pass decodes a subsampled bitmap, using the factor that
            // calculateInSampleSize chooses for a 100 by 100 target.
            bmpOpts.inSampleSize = calculateInSampleSize(bmpOpts, 100, 100)
            bmpOpts.inJustDecodeBounds = false

            return BitmapFactory.decodeFile(file, bmpOpts).let { bmp ->
                    ByteArrayOutputStream().let { os ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 80, os)
                        // The bitmap is recycled once compressed, because the quality-80 JPEG
                        // bytes are already in the stream.
                        bmp.recycle()
                        // NO_WRAP keeps the Base64 text on one line, with no line breaks inside
                        // the JSON response.
                        Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP)
                    }
                }
        }
    }
}
