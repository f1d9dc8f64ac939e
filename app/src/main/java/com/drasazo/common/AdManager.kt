package com.drasazo.common

import android.content.Context
import com.drasazo.core.IDevice
import com.drasazo.data.local.AdImageEntity
import com.drasazo.data.local.DatabaseManager
import com.drasazo.data.local.ILocalData
import com.drasazo.domain.ads.ActivityType
import com.drasazo.domain.ads.AdsDataSource
import io.reactivex.Flowable
import java.io.File

/**
 * The start-up ad shown after the splash. Its image is saved on the device once and recorded in
 * the ad image table, so later starts show it from the saved file.
 */
class AdManager(private val context: Context) {

    lateinit var coreService: IDevice
    lateinit var localData: ILocalData
    lateinit var databaseManager: DatabaseManager
    lateinit var imageLoader: ImageLoader

    private val dataSource by lazy { AdsDataSource(context) }

    /**
     * The first start-up ad the server offers, or an empty AdModel (jump false) when it offers none.
     */
    fun requestAdInfo(): Flowable<AdModel> {
        return dataSource.adsBanners(ActivityType.STARTUP_AD).map { pages ->
            pages.firstOrNull()?.let { AdModel(savedImage(it.imageUrl), it.addressUrl ?: "", true) } ?: AdModel()
        }
    }

    private fun savedImage(url: String): String {
        val dao = databaseManager.drasazoDb.adImageDao()
        dao.findByUrl(url)?.let { saved ->
            if (saved.path?.let { File(it).exists() } == true) return saved.path!!
            // The file is gone (e.g. the cache was cleared): forget it and save it again.
            dao.delete(saved)
        }
        val file = imageLoader.download(url)
        dao.insert(listOf(AdImageEntity().apply {
            this.url = url
            path = file.path
            size = file.length()
            createTime = System.currentTimeMillis()
        }))
        return file.path
    }
}
