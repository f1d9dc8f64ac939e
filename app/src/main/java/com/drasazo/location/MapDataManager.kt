/*
 * Makes sure the two bundled map files exist in the app's external files map directory and exposes
 * their absolute paths. Creating an instance starts one background copy per file. Each CopyTask
 * copies its file from assets only when the external file is absent. The path getters don't wait
 * for these copies, so a caller can get a path whose file isn't written yet.
 */
package com.drasazo.location

import android.content.Context
import android.support.annotation.WorkerThread
import com.drasazo.common.Logger
import com.drasazo.util.subscribeOnIO
import io.reactivex.Flowable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Callable

class MapDataManager(private val applicationContext: Context) {

    fun getMapStylePath(): String = getExternalMapFile("style.data").absolutePath

    fun getMapTexturePath(): String = getExternalMapFile("style_extra.data").absolutePath

    @WorkerThread
    private fun copyFileToExternal(name: String) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = applicationContext.assets.open(getAssetsMapFile(name))
            outputStream = FileOutputStream(getExternalMapFile(name))
            inputStream.copyTo(outputStream, 4096)
            Logger.info("Copy map data $name done.")
        } catch (e: Exception) {
            Logger.error(e.message.toString())
            // A failure after the output stream was opened deletes the partial file, so the next
            // existence check retries the copy instead of seeing a broken file as present.
            if (outputStream != null) getExternalMapFile(name).delete()
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    class CopyTask(
            private val name: String,
            private val manager: MapDataManager
    ) : Callable<Unit> {

        fun copyIfMissing() {
            // Only existence is checked, so a file that is already present is never refreshed from
            // assets.
            if (!manager.getExternalMapFile(name).exists()) {
                manager.copyFileToExternal(name)
            }
        }

        override fun call() = copyIfMissing()

    }

    private fun getAssetsMapFile(name: String): String = "map/$name"

    private fun getExternalMapFile(name: String) = File(
            applicationContext.getExternalFilesDir("map/"),
            name
    )

    companion object {
        private val MAP_DATA_LIST = listOf("style.data", "style_extra.data")
    }

    init {
        // copy each bundled map file to external storage in the background if it is not there yet
        MAP_DATA_LIST.forEach {
            Flowable.fromCallable(
                    CopyTask(
                            it,
                            this
                    )
            ).subscribeOnIO().subscribe()
        }
    }
}
