/*
 * Handles a web page request to save a picture to the device. It reads an image URL from the JSON
 * input, downloads it with ImageLoader, copies the result into the public Pictures directory under
 * an unused name, then reports a numeric code back through callJsMethod. The save Flowable is
 * subscribed inside the download's success handler, so copying starts only once a downloaded file
 * exists. Codes sent back are 0 for success, -1 when saving fails, -2 when downloading fails and
 * -3 without write-storage permission.
 */
package com.drasazo.webview.actions

import android.Manifest
import android.media.MediaScannerConnection
import android.os.Environment
import android.support.annotation.WorkerThread
import com.drasazo.common.ImageLoader
import com.drasazo.common.fromJson
import com.drasazo.common.handler
import com.drasazo.core.share.JsPictureData
import com.drasazo.util.transIOToUI
import com.drasazo.webview.JsData
import com.drasazo.webview.JsDownloadPictureResult
import com.drasazo.webview.JsResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadPictureAction: BaseAction() {
    /**
     * The name stamp has one-second resolution, so two saves within the same second produce the
     * same base name; pictureName resolves this with an index suffix.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()) }

    override fun getActionName(): String {
        return "downloadPicture"
    }

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        val param = input?.fromJson<JsData<JsPictureData>>()?.param
        when {
            // Covers null input, a missing param and a missing imageUrl alike. Each of these gets
            // error CU_0006 instead of a result code.
            param?.imageUrl == null -> {
                callJsMethod(JsResponse(actionID, null, callbackID, webResponseError.errors["CU_0006"]))
            }
            // Permission is checked before any network work, so a denied permission never triggers
            // a download.
            !activity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                callJsMethod(JsResponse(actionID, JsDownloadPictureResult(-3), callbackID))
            }
            else -> {
                val url = param.imageUrl
                if (url == null) {
                    callJsMethod(JsResponse(actionID, JsDownloadPictureResult(-4), callbackID))
                    return
                }
                downloadPicture(url)
                        .transIOToUI()
                        .subscribe({ file ->
                            savePicture(file).transIOToUI()
                                    .subscribe({ file ->
                                        callJsMethod(JsResponse(actionID, JsDownloadPictureResult(0), callbackID))
                                        // Registers the new file with the media scanner so gallery
                                        // apps can list it.
                                        MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), null, null)
                                    }, {
                                        callJsMethod(JsResponse(actionID, JsDownloadPictureResult(-1), callbackID))
                                        it.handler()
                                    })
                                    .addToComposite()
                        }, {
                            callJsMethod(JsResponse(actionID, JsDownloadPictureResult(-2), callbackID))
                            it.handler()
                        })
                        .addToComposite()
            }
        }
    }


    @WorkerThread
    private fun downloadPicture(url: String): Flowable<File> {
        // The download runs synchronously inside the emitter lambda, so an exception thrown there
        // reaches the -2 error handler.
        return Flowable.create({it.onNext(ImageLoader(activity).download(url)); it.onComplete()}, BackpressureStrategy.BUFFER)
    }

    @WorkerThread
    private fun savePicture(picture: File, dir: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath, name: String? = null): Flowable<File> {
        return Flowable.create({ File(dir, pictureName(dir, name)).let { file ->
            picture.copyTo(file, true)
            it.onNext(file)
            it.onComplete()
        } }, BackpressureStrategy.BUFFER)
    }

    // Appends "(index)" to the base name until no file of that name exists in dir.
    private fun pictureName(dir: String, name: String? = null, index: Int = 0, suffix: String = "jpg"): String {
        // The base name is computed once and passed to each recursive call, so retries keep the
        // same timestamp. For example, if IMG_<stamp>.jpg exists, the next try is
        // IMG_<stamp>(1).jpg, then IMG_<stamp>(2).jpg.
        val baseName = name ?: "IMG_${dateFormat.format(Date())}"
        val fileName = baseName + (if (index > 0) "($index)" else "") + ".$suffix"
        return if (File(dir, fileName).exists()) {
            pictureName(dir, baseName, index + 1, suffix)
        } else {
            fileName
        }
    }
}
