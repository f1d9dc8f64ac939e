/*
 * Turns typed text, a city and a GPS fix into GraphQL queries and maps each response into search
 * result items. homeSearch sends a suggestion query, debounces the emitted responses by 300 ms and
 * builds SuggestionItem objects. nearbyPoiAndOutlets sends a nearby query and merges outlets and
 * POIs into one LocationItem list. Both methods turn each coordinate into a BigDecimal through its
 * string form, so a null latitude or longitude stays null in the query input.
 */
package com.drasazo.domain.search

import android.content.Context
import com.drasazo.NearSearchQuery
import com.drasazo.SuggestionListQuery
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.domain.common.DataSource
import com.drasazo.domain.common.MerchantType
import com.drasazo.graphql.PlaceSearchInput
import com.drasazo.graphql.SearchInput
import io.reactivex.Flowable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class SearchDataSource(context: Context) : DataSource(context) {
    companion object {

    }

    /**
     * Fetches suggestions for the typed text. Count sets the page size, 20 by default, and null
     * coordinates are sent as null.
     */
    fun homeSearch(queryText: String, city: String, location: GpsCoordinates, count: Int = 20): Flowable<List<SuggestionItem>> =
        apolloGraphQL
                    .makeQuery(
                        query = SuggestionListQuery
                            .builder()
                            .setParams(PlaceSearchInput
                                .builder()
                                .setCity(city)
                                .setLatitude(location.latitude?.let { BigDecimal(it.toString()) })
                                .setLongitude(location.longitude?.let { BigDecimal(it.toString()) })
                                .setName(queryText)
                                .setPageSize(count)
                                .build())
                            .build())
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .map { if (it.queryOutletSearchHint().isEmpty()) listOf() else it.queryOutletSearchHint().map {
                        // The suggestion's scene raw value is turned into a MerchantType through
                        // fromValue, and the distance is read from the nested location.
                        SuggestionItem(
                            queryText,
                            it.id(), it.name(), it.url(), MerchantType.fromValue(it.scene().rawValue()),
                            it.location().distance(), it.address())
                    }}

    /**
     * Returns one combined list per response. Unlike homeSearch, this sets no page size and
     * applies no debounce.
     */
    fun nearbyPoiAndOutlets(keyword: String, city: String, location: GpsCoordinates): Flowable<List<LocationItem>> =
        apolloGraphQL
            .makeQuery(query = NearSearchQuery
                .builder()
                .setSearchParam(SearchInput
                    .builder()
                    .city(city)
                    .keyword(keyword)
                    .latitude(location.latitude?.let { BigDecimal(it.toString()) })
                    .longitude(location.longitude?.let { BigDecimal(it.toString()) })
                    .build())
                .build())
            .map {
                // Outlets come first in the combined list, then POIs. Each item carries the search
                // keyword.
                val merchantList = it.searchOutletAndPOI().outletList().map { MerchantItem(keyword, it) }
                // POIs become NormalItem objects, while outlets become MerchantItem objects. Both
                // are LocationItem subtypes, so they fit in one list.
                val normalList = it.searchOutletAndPOI().poiList().map { NormalItem(keyword, it) }

                // For example, 2 outlets and 3 POIs give 5 items, with the outlets at indices 0
                // and 1.
                merchantList + normalList }

}
