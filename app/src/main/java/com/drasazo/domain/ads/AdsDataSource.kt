/*
 * Fetches ad data over GraphQL and turns the generated response types into the app's ad models.
 * Each public method builds its input, runs a query or mutation through the inherited
 * apolloGraphQL client, and maps the emitted response with one of the stateless private Function
 * objects below. Those mappers keep no state, so they are shared singletons across all calls.
 */
package com.drasazo.domain.ads

import android.content.Context
import com.drasazo.ActivityPromptQuery
import com.drasazo.AdPromotionMutation
import com.drasazo.AdsQuery
import com.drasazo.graphql.AdSlot
import com.drasazo.graphql.DeviceInfoInput
import com.drasazo.graphql.DeviceUserInput
import com.drasazo.domain.common.DataSource
import com.drasazo.util.orFalse
import io.reactivex.Flowable
import io.reactivex.functions.Function

class AdsDataSource(context: Context) : DataSource(context) {

    /**
     * The user id may be null, so the prompt can be requested for a device alone; the device id is
     * always sent.
     */
    fun activityPrompt(userId: String?, deviceId: String): Flowable<ActivityPromptData> {
        val deviceUserInput = DeviceUserInput.builder()
            .deviceId(deviceId)
            .userId(userId)
            .build()
        return apolloGraphQL
                .makeQuery(ActivityPromptQuery.builder().input(deviceUserInput).build())
                .map(ActivityPromptMapper)
    }

    /**
     * The slot name is derived from the enum constant's name, so ActivityType names have to line
     * up with AdSlot names for AdSlot.safeValueOf to resolve them.
     */
    fun adsBanners(activity: ActivityType): Flowable<List<ActivityPage>> {
        return apolloGraphQL
                .makeQuery(AdsQuery.builder().adName(AdSlot.safeValueOf(activity.name)).build(), true)
                .map(AdsBannerMapper)
    }

    // 上报deviceId
    fun reportDeviceId(deviceId: String, userAgent: String?) : Flowable<Boolean> {
        return apolloGraphQL
            .makeMutation(AdPromotionMutation
                .builder()
                .deviceInfoInput(DeviceInfoInput.builder().deviceId(deviceId).channel(userAgent).build())
                .build())
            .map(PromotionDeviceFilter)
    }

    /**
     * Only a prompt whose raw type equals AdType.SINGLE_IMAGE.value yields image data; any other
     * type gives an ActivityPromptData of AdType.UNKNOWN with no payload.
     */
    private object ActivityPromptMapper : Function<ActivityPromptQuery.Data, ActivityPromptData> {
        override fun apply(t: ActivityPromptQuery.Data): ActivityPromptData {
            val prompt = t.activityPrompt()
            val type = prompt?.type()?.rawValue() ?: ""
            val data = prompt?.singleImgData()
            return if (type == AdType.SINGLE_IMAGE.value) ActivityPromptData(
                type = AdType.SINGLE_IMAGE,
                data = SingleImageData(
                    bgImg = data?.bgImg() ?: "",
                    target = data?.target() ?: "",
                    actionType = data?.type()?.rawValue()?.let { raw -> AdActionType.values().firstOrNull { it.name == raw } },
                    activityType = data?.activityType(),
                    activityId = data?.activityId(),
                    description = data?.description(),
                    action = data?.action()?.rawValue()?.let { raw -> AdAction.values().firstOrNull { it.name == raw } }
                )
            ) else ActivityPromptData(
                AdType.UNKNOWN
            )
        }
    }

    /**
     * Builds one ActivityPage per entry, in the server's order; the attended field feeds
     * requireAttend.
     */
    private object AdsBannerMapper : Function<AdsQuery.ActivityData, List<ActivityPage>> {
        override fun apply(t: AdsQuery.ActivityData): List<ActivityPage> = t.activityPage().map {
            ActivityPage(
                id = it.id(),
                title = it.title(),
                imageUrl = it.imageUrl(),
                addressUrl = it.addressUrl(),
                requireAttend = it.attended(),
                platformActivityId = it.platformActivityId(),
                displayOrder = it.displayOrder(),
                requireLogin = it.requireLogin()
            )
        }
    }

    /**
     * The mutation's result goes through orFalse, so subscribers get a Boolean rather than a
     * nullable value.
     */
    private object PromotionDeviceFilter : Function<AdPromotionMutation.Data, Boolean> {
        override fun apply(t: AdPromotionMutation.Data): Boolean = t.updateAdPromotionWithDeviceId().orFalse()
    }
}
