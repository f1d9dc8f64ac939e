/*
 * Keeps an in-memory cache of home-screen service icon configuration, loaded lazily from a JSON
 * file in app storage or, if that is absent or unparsable, from a bundled raw resource.
 * loadCitiesServices sends the cached version to a GraphQL query. When the server flags an update,
 * the response is converted, replaces the memory cache, is written to disk in the background, and
 * an event is posted. getCityServices merges base and city items from the cache. Both public
 * methods reach ensureCitiesServices first, so the cache is loaded before it is read.
 */
package com.drasazo.domain.services

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.drasazo.AllServicesQuery
import com.drasazo.common.GsonHolder
import com.drasazo.common.handler
import com.drasazo.common.post
import com.drasazo.domain.R
import com.drasazo.domain.common.DataSource
import com.drasazo.util.getRawStream
import com.drasazo.util.orFalse
import com.drasazo.util.subscribeOnIO
import io.reactivex.Flowable
import java.io.File
import java.io.InputStreamReader

class ServicesDataSource(context: Context) : DataSource(context) {

    companion object {
        private const val LOCAL_FILE_NAME = "all_cities_services"
    }

    private var cachedServices: AllCitiesServices? = null

    /**
     * Emits true whenever the server flags an update, even if updateCitiesServices then skips an
     * unchanged version; any query or parsing error is turned into false.
     */
    fun loadCitiesServices(): Flowable<Boolean> {
        val query = AllServicesQuery.builder().version(getVersion()).build()

        return apolloGraphQL.makeQuery(query)
                .map {
                    if (it.allCityService().isUpdate().orFalse()) {
                        updateCitiesServices(parseAllServices(it.allCityService()))
                        return@map true
                    }
                    return@map false
                }
                .onErrorReturn { false }
    }

    /**
     * A blank city code returns the base services alone, without the size caps applied below.
     */
    fun getCityServices(cityCode: String): ServicesModel {
        ensureCitiesServices()

        val baseServices = cachedServices?.baseService
        if (cityCode.isBlank()) {
            return baseServices ?: ServicesModel(emptyList(), emptyList())
        }

        // Base items always come before this city's items in both merged lists.
        val cityServices = cachedServices?.citiesServices?.find { it.cityCode == cityCode }?.services

        // sub
        var subItems = (baseServices?.subItems ?: emptyList()) + (cityServices?.subItems ?: emptyList())
        val allItem = cachedServices?.allItem
        // With 5 merged sub items and an allItem, the first 3 are kept and allItem is appended,
        // giving 4; with exactly 4 or a null allItem, the list is left whole.
        if (allItem != null && subItems.size > 4) {
            subItems = subItems.subList(3) + allItem
        }
        // main
        val mainItems = (baseServices?.mainItems ?: emptyList()) + (cityServices?.mainItems ?: emptyList())
        // Main items are capped at the first 4.
        return ServicesModel(mainItems.subList(4), subItems.toList())
    }

    // region 配置缓存
    private fun ensureCitiesServices(): Boolean {
        // The disk copy is preferred; a read or JSON failure is reported through handler and
        // leaves services null, so the raw resource is used.
        if (cachedServices == null) {
            var services: AllCitiesServices? = null
            val file = File(context.filesDir, LOCAL_FILE_NAME)

            val content = if (file.exists() && file.canRead()) file.readText() else null

            if (!content.isNullOrEmpty()) {
                try {
                    val type = object : TypeToken<AllCitiesServices>() {}.type
                    services = GsonHolder.gson.fromJson(content, type)
                } catch (e: Throwable) {
                    handler(throwable = e)
                }
            }

            if (services == null) {
                val raw = context.getRawStream(R.raw.services)
                services = InputStreamReader(raw, Charsets.UTF_8).use { GsonHolder.gson.fromJson<AllCitiesServices>(it, object : TypeToken<AllCitiesServices>() {}.type) }
            }

            cachedServices = services
        }
        return cachedServices != null
    }

    private fun getVersion(): String {
        ensureCitiesServices()
        // An empty string is sent when no version is cached.
        return cachedServices?.version ?: ""
    }

    /**
     * Replaces the cache only for a non-blank version that differs from the cached one. The disk
     * write runs on the IO scheduler without waiting, so the memory cache is current before the
     * file is.
     */
    private fun updateCitiesServices(allServices: AllCitiesServices) {
        // get新的缓存
        if (allServices.version.isNotBlank() && allServices.version != cachedServices?.version) {
            // memory cache
            cachedServices = allServices

            // disk cache
            Flowable.fromCallable { File(context.filesDir, LOCAL_FILE_NAME).writeText(allServices.toJson()) }
                    .subscribeOnIO()
                    .subscribe()

            ServiceUpdatedEvent().post()
        }
    }
    // endregion

    private fun parseAllServices(data: AllServicesQuery.AllCityService): AllCitiesServices {
        val version = data.version()
        // A missing allServiceItem gives a null allItem, which turns off the sub-item cap in
        // getCityServices.
        val item = data.allServiceItem()?.let { ServiceItem(it) }
        val mainItems = data.base().main().map { ServiceItem(it) }
        val subItems = data.base().sub().map { ServiceItem(it) }
        val base = ServicesModel(mainItems, subItems)
        val cities = data.cities().map { city ->
            val cityCode = city.city()
            val cityMainItems = city.homeServiceIcon().main().map { ServiceItem(it) }
            val citySubItems = city.homeServiceIcon().sub().map { ServiceItem(it) }
            CityServices(cityCode,
                    ServicesModel(cityMainItems, citySubItems))
        }
        return AllCitiesServices(allItem = item, baseService = base, citiesServices = cities, version = version)
    }

    // at most the first [size] items
    private fun <T> List<T>.subList(size: Int): List<T> {
        // Math.min keeps the end index in range, so a list shorter than size is returned whole.
        return subList(0, Math.min(size, this.size))
    }
}
