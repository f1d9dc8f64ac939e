/*
 * Loads a city's home topic groups over GraphQL and turns them into Subject and SubjectItem
 * values. Display modes and media types are found by comparing each constant's name with the
 * server's raw value, so a group or item whose value has no same-named constant is dropped, and
 * the rest keep their order. A null group list or item list becomes empty, and each null item text
 * becomes an empty string; the cache flag is passed on as makeQuery's withCache.
 */
package com.drasazo.domain.subject

import android.content.Context
import com.drasazo.HomeSubjectModelsQuery
import com.drasazo.domain.common.DataSource
import com.drasazo.domain.home.DisplayMode
import io.reactivex.Flowable

class SubjectDataSource(context: Context) : DataSource(context) {

    /**
     * The topic groups of a city, in the server's order; a group or item of a type the app doesn't
     * know is left out.
     */
    fun queryHomeSubjectModels(cityCode: String, cache: Boolean): Flowable<List<Subject>> =
        apolloGraphQL.makeQuery(HomeSubjectModelsQuery(cityCode), withCache = cache)
            .map { data ->
                data.homeSubjectModels().orEmpty().mapNotNull { model ->
                    DisplayMode.values().firstOrNull { it.name == model.modelType().rawValue() }?.let { mode ->
                        Subject(model.modelName(), mode, model.more(), model.redirectUrl(),
                            model.items().orEmpty().mapNotNull { item ->
                                MediaType.values().firstOrNull { it.name == item.itemType().rawValue() }?.let { type ->
                                    SubjectItem(item.url() ?: "", item.thumbnailUrl() ?: "", item.tag() ?: "",
                                        item.title() ?: "", item.subtitle() ?: "", item.detail() ?: "", type,
                                        item.duration() ?: "")
                                }
                            })
                    }
                }
            }
}
