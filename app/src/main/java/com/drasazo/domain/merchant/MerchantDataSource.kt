/*
 * Builds GraphQL queries for merchant outlets from coordinates, a zoom level or a city, runs them
 * through the inherited apolloGraphQL, and turns each generated response type into app models such
 * as BaseMerchantModel, NearMapMerchantModel and HomeMerchantsList. Every public method returns
 * the Flowable from makeQuery with chained map steps that do the conversion. The class holds no
 * fields of its own. The private extension functions at the end convert nested response parts and
 * are called only from inside those map steps.
 */
package com.drasazo.domain.merchant

import android.content.Context
import com.drasazo.HomepageDisplayOutletQuery
import com.drasazo.HomepageRecommendListQuery
import com.drasazo.MapPageAggregateQuery
import com.drasazo.MapPageOutletsQuery
import com.drasazo.MerchantOutletsQuery
import com.drasazo.RecommendedOutletQuery
import com.drasazo.core.location.GpsCoordinates
import com.drasazo.domain.common.DataSource
import com.drasazo.domain.common.MerchantType
import com.drasazo.graphql.CityPlaceInput
import com.drasazo.graphql.CoordinateInput
import com.drasazo.graphql.MapPosition
import com.drasazo.graphql.ShopSearchInput
import io.reactivex.Flowable
import java.math.BigDecimal

class MerchantDataSource(context: Context) : DataSource(context) {
    /**
     * The center sets the search point and location the user's current point. A null center
     * latitude or longitude is sent as zero, while a null current coordinate is passed on as null;
     * for example, a center of (null, 116.4) is sent as latitude 0 and longitude 116.4.
     */
    fun nearbyMerchants(
        center: GpsCoordinates,
        location: GpsCoordinates
    ): Flowable<List<BaseMerchantModel>> {
        // Each content entry is converted by toMerchantModel, and mapNotNull keeps the resulting
        // list free of nulls while preserving the server's order.
        return this.apolloGraphQL.makeQuery(
            MerchantOutletsQuery.builder().input(
                ShopSearchInput.builder().setLatitude(center.latitude?.toBigDecimal() ?: BigDecimal.ZERO)
                    .setLongitude(center.longitude?.toBigDecimal() ?: BigDecimal.ZERO).setCurrentLatitude(
                        location.latitude?.toBigDecimal()
                    ).setCurrentLongitude(
                        location.longitude?.toBigDecimal()
                    ).build()
            ).build()
        ).map { it.queryMerchantOutlets().content() }.map { con ->
            con.mapNotNull { content ->
                content.toMerchantModel()
            }
        }
    }

    /**
     * Uses the same ShopSearchInput rules as nearbyMerchants and also sends whether a POI name is
     * wanted and the zoom level, widened from Float to Double.
     */
    fun nearMapByMerchants(
        shouldFetchPoiName: Boolean, zoomLevel: Float, center: GpsCoordinates,
        location: GpsCoordinates
    ): Flowable<NearMapMerchantModel> {
        return this.apolloGraphQL.makeQuery(
            MapPageOutletsQuery.builder()
                .setOutletQueryParam(
                    ShopSearchInput.builder().setLatitude(center.latitude?.toBigDecimal() ?: BigDecimal.ZERO)
                        .setLongitude(center.longitude?.toBigDecimal() ?: BigDecimal.ZERO).setCurrentLatitude(
                            location.latitude?.toBigDecimal()
                        ).setCurrentLongitude(
                            location.longitude?.toBigDecimal()
                        ).build()
                )
                .setShouldFetchPoiName(shouldFetchPoiName)
                .setZoomLevel(zoomLevel.toDouble())
                .build()
        ).map { it.queryMapPageOutlets() }.map { data ->
            val poiName = data.poiName()
            // The zoom level placed in the model is the one returned in the response, not the
            // zoomLevel argument.
            val zoomLevelResp = data.zoomLevel()
            // The response object is the receiver here, so every merchant built from this response
            // carries the same poiName and zoomLevel.
            val list = data.outlets().mapNotNull { item ->
                data.toNearMerchantModel(item)
            }
            NearMapMerchantModel(poiName, zoomLevelResp, list)
        }
    }

    /**
     * Unlike the GpsCoordinates-based methods, the latitude and longitude of locationModel are
     * converted directly without a zero or null fallback; a zoom of 12.5f is sent as 12.5.
     */
    fun queryMapPageAggregate(mapPageAggregateItem: MapPageAggregateItem): Flowable<NearOutletAggregateParam> {
        val locationModel = mapPageAggregateItem.locationModel
        return apolloGraphQL.makeQuery(
            MapPageAggregateQuery.builder().setOutletAggregateParam(
                MapPosition.builder()
                    .setLatitude(locationModel.latitude.toBigDecimal())
                    .setLongitude(locationModel.longitude.toBigDecimal())
                    .setZoomLevel(mapPageAggregateItem.zoomLevel.toDouble())
                    .build()
            ).build()).map { it.queryMapPageAggregate() }.map {
            // The top-level counts and the counts on each aggregate come from two different
            // generated types, OutletCounts and OutletCounts1, but both are mapped into
            // NearMapOutletCounts.
            NearOutletAggregateParam(it.cityName(),
                it.zoomLevel(),
                it.longitude(),
                it.latitude(),
                it.outletCounts().getNearMapOutletCounts(),
                it.aggregates().getNearMapAggregateList())
        }
    }

    /**
     * Builds the same search input as nearbyMerchants. Every outlet yields exactly one banner
     * item, kept in the response's order.
     */
    fun homeMapMerchantBanners(
        center: GpsCoordinates,
        location: GpsCoordinates
    ): Flowable<List<BaseMerchantBannerItem>> {
        return this.apolloGraphQL.makeQuery(
            HomepageDisplayOutletQuery.builder().setParams(
                ShopSearchInput.builder().setLatitude(center.latitude?.toBigDecimal() ?: BigDecimal.ZERO)
                    .setLongitude(center.longitude?.toBigDecimal() ?: BigDecimal.ZERO).setCurrentLatitude(
                        location.latitude?.toBigDecimal()
                    ).setCurrentLongitude(
                        location.longitude?.toBigDecimal()
                    ).build()
            ).build()
        ).map {
            it.queryHomepageDisplayOutlet().map { outlet ->
                val id = outlet.id()
                val isRecommendable = outlet.isRecommendable
                val name = outlet.name()
                val briefIntroduction = outlet.briefIntroduction()
                val distance = outlet.distance()

                BaseMerchantBannerItem(
                    id,
                    name,
                    briefIntroduction,
                    isRecommendable,
                    distance
                )
            }
        }
    }

    /**
     * A null location sends both latitude and longitude as null rather than zero, while the city
     * is passed through unchanged.
     */
    fun homeRecommendMerchantsList(city: String, location: GpsCoordinates?): Flowable<HomeMerchantsList> {
        return apolloGraphQL.makeQuery(HomepageRecommendListQuery
            .builder()
            .setParam(CityPlaceInput.builder().setCity(city).setLatitude(location?.latitude?.toBigDecimal()).setLongitude(location?.longitude?.toBigDecimal()).build()).build()
        ).map {
            // hasMore and the list are read from the same queryHomepageRecommendList result.
            val hasMore = it.queryHomepageRecommendList().hasMore()
            // The outlet type's raw value is resolved through MerchantType.fromValue, and the logo
            // tag, tags and promos are converted by the private helpers below.
            val list = it.queryHomepageRecommendList().list().map { outlet ->
                HomeMerchantItem(
                    outlet.id(),
                    outlet.title(),
                    outlet.subtitle(),
                    MerchantType.fromValue(outlet.outletType().rawValue()),
                    outlet.logoTag().getMerchantLogoTag(),
                    outlet.distanceText(),
                    outlet.logoUrl(),
                    outlet.tags().getListTags(),
                    outlet.promo().getPromo(),
                    outlet.url()
                )
            }
            HomeMerchantsList(hasMore, list)
        }
    }

    /**
     * When recommendedOutlet is null, a default HomeRecommendOutlet() is emitted instead. This
     * ensures the map step never returns null, which an RxJava 2 Flowable does not allow.
     */
    fun homeRecommendOutlet(latitude: Double?, longitude: Double?):  Flowable<HomeRecommendOutlet>{
        val input = CoordinateInput.builder()
            .setLatitude(latitude?.toBigDecimal())
            .setLongitude(longitude?.toBigDecimal())
            .build()
        return this.apolloGraphQL.makeQuery(
            RecommendedOutletQuery.builder().request(input).build(), false)
            .map { data ->
                data.recommendedOutlet()?.let { outlet ->
                    HomeRecommendOutlet(
                        MerchantType.fromValue(outlet.outletType().rawValue()),
                        outlet.outletName(),
                        outlet.outletId(),
                        outlet.displayedCouponInfo(),
                        outlet.url(),
                        outlet.advice()
                    )
                }?: HomeRecommendOutlet()
            }
    }

    /**
     * Because the receiver is nullable, a missing logo tag still yields a MerchantLogoTag, with
     * all three fields set to null.
     */
    private fun HomepageRecommendListQuery.LogoTag?.getMerchantLogoTag(): MerchantLogoTag {
        return MerchantLogoTag (
            this?.frontColor(),
            this?.bgColor(),
            this?.text()
        )
    }

    /**
     * Produces one MerchantTags per tag in the same order; an empty list gives an empty list.
     */
    private fun List<HomepageRecommendListQuery.Tag>.getListTags(): List<MerchantTags> {
        return this.map {
            MerchantTags(
                it.frontColor(),
                it.bgColor(),
                it.text()
            )
        }
    }

    /**
     * Produces one MerchantPromo per promo in the same order, keeping the icon URL and text.
     */
    private fun List<HomepageRecommendListQuery.Promo>.getPromo(): List<MerchantPromo> {
        return this.map {
            MerchantPromo(
                it.iconUrl(),
                it.text()
            )
        }
    }

    /**
     * The six counts are passed by position, so their order must match the parameter order of the
     * NearMapOutletCounts constructor.
     */
    private fun MapPageAggregateQuery.OutletCounts.getNearMapOutletCounts() = NearMapOutletCounts(
        recommend(), park(), fillingStation(), reserpark(), beauty(), maintenance()
    )

    // Same mapping for the counts attached to each aggregate entry
    private fun MapPageAggregateQuery.OutletCounts1.getNearMapOutletCounts() = NearMapOutletCounts(
        recommend(), park(), fillingStation(), reserpark(), beauty(), maintenance()
    )

    /**
     * Each aggregate keeps its name, id and position, and its nested counts are converted through
     * the OutletCounts1 overload.
     */
    private fun List<MapPageAggregateQuery.Aggregate>.getNearMapAggregateList() = this.map {
        NearMapAggregates(it.name(), it.id(), it.longitude(), it.latitude(), it.outletCounts().getNearMapOutletCounts())
    }

    /**
     * The POI name and zoom level are taken from the enclosing response, not from the outlet; the
     * outlet's type raw value picks the MerchantType.
     */
    private fun MapPageOutletsQuery.QueryMapPageOutlets.toNearMerchantModel(content: MapPageOutletsQuery.Outlet): BaseMerchantModel {
        val poiName = poiName()
        return BaseMerchantModel(poiName, zoomLevel(), MerchantType.fromValue(content.outletType().rawValue())).apply {
            id = content.id()
            name = content.name()
            briefIntroduction = content.briefIntroduction()
            recommendable = content.isRecommendable
            distance = content.location().distance()
            // map creates a new list holding the same tag elements.
            tags = content.tags().map { it }
            // A null logo becomes an empty string.
            image = content.logo().orEmpty()
            address = content.address()
            latitude = content.location().latitude()
            longitude = content.location().longitude()
            merchantId = content.merchantId()
            url = content.url()
            // Null coupon content and icon become empty strings. A present coupon type is matched
            // to CouponTagType by name with valueOf, which throws IllegalArgumentException when no
            // constant matches; inside map, that error terminates the Flowable.
            discount = content.outletUsableCouponTags().map { coupon ->
                CouponTag(coupon.content().orEmpty(), coupon.iconUrl().orEmpty(), coupon.couponType()?.let { CouponTagType.valueOf(it.rawValue()) })
            }
            rate = content.rate()
            oilPrices = content.productions().map { fuel ->
                OilPrice(fuel.currentPrice(), fuel.oilCode())
            }
            reserveFee = content.reserveFee()
            // The average parking price is paired with its unit so the two are always handled
            // together.
            parkPrice = ParkPrice(content.avgParkingPrice(), content.parkingPriceUnit())
            spaceDes = content.parkingSpace()
        }
    }

    /**
     * Applies the same field mapping as toNearMerchantModel, but with a null POI name and a zoom
     * of 0.0, because MerchantOutletsQuery supplies neither. Inside apply the receiver is the new
     * model, so the this@toMerchantModel label shows that values are read from the Content where
     * the model has same-named properties.
     */
    private fun MerchantOutletsQuery.Content.toMerchantModel(): BaseMerchantModel? = BaseMerchantModel(null, 0.0, MerchantType.fromValue(outletType().rawValue())).apply {
                id = this@toMerchantModel.id()
                name = this@toMerchantModel.name()
                briefIntroduction = this@toMerchantModel.briefIntroduction()
                recommendable = this@toMerchantModel.isRecommendable
                // Distance, latitude and longitude all come from the Content's nested location
                // object.
                distance = location().distance()
                tags = this@toMerchantModel.tags().map { it }
                image = logo().orEmpty()
                address = this@toMerchantModel.address()
                latitude = location().latitude()
                longitude = location().longitude()
                merchantId = this@toMerchantModel.merchantId()
                url = this@toMerchantModel.url()
                discount = outletUsableCouponTags().map { coupon ->
                    CouponTag(coupon.content().orEmpty(), coupon.iconUrl().orEmpty(), coupon.couponType()?.let { CouponTagType.valueOf(it.rawValue()) })
                }
                rate = this@toMerchantModel.rate()
                oilPrices = productions().map { fuel ->
                    OilPrice(fuel.currentPrice(), fuel.oilCode())
                }
                reserveFee = this@toMerchantModel.reserveFee()
                parkPrice = ParkPrice(avgParkingPrice(), parkingPriceUnit())
                spaceDes = parkingSpace()
            }
}
