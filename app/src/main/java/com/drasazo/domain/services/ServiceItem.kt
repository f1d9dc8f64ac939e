package com.drasazo.domain.services

import com.google.gson.annotations.SerializedName
import com.drasazo.AllServicesQuery
import com.drasazo.common.IJson

/**
 * # Service Item
 *
 * A Service Item contains [url] that represent the web location, [name] as the title to display,
 * [imageUrl] to represent the icon, [needLogin] indicate a login is required before the service
 * item may be accessed.
 *
 * @property name Title of the service.
 * @property url Link of web location.
 * @property imageUrl icon on service item.
 * @property needLogin Whether a login is required before access.
 * @property analysisInfo Analytics detail
 * @property enabled Enable or disable the service item
 */
data class ServiceItem(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("urlType")
    var urlType: ServiceUrlType,
    @SerializedName("requireLogin")
    var needLogin: Boolean = false,
    @SerializedName("analysisInfo")
    var analysisInfo: AnalysisInformation,
    @SerializedName("enabled")
    var enabled: Boolean
) : IJson {

    /**
     * Each AllServicesQuery type gets its own constructor with the same field mapping, so a field
     * added to the primary constructor must be copied into all five. ServiceUrlType.valueOf must
     * match an enum constant name exactly and throws IllegalArgumentException otherwise, so an
     * unrecognised urlType in the query data fails the whole conversion rather than falling back
     * to a default.
     */
    constructor(data: AllServicesQuery.Main) : this(
        id = data.id(),
        name = data.name(),
        url = data.url(),
        imageUrl = data.imageUrl(),
        urlType = ServiceUrlType.valueOf(data.urlType().rawValue()),
        needLogin = data.requireLogin(),
        analysisInfo = AnalysisInformation(data.analysisInfo()),
        enabled = data.enabled()
    )

    constructor(data: AllServicesQuery.Main1) : this(
        id = data.id(),
        name = data.name(),
        url = data.url(),
        imageUrl = data.imageUrl(),
        urlType = ServiceUrlType.valueOf(data.urlType().rawValue()),
        needLogin = data.requireLogin(),
        analysisInfo = AnalysisInformation(data.analysisInfo()),
        enabled = data.enabled()
    )

    constructor(data: AllServicesQuery.Sub) : this(
        id = data.id(),
        name = data.name(),
        url = data.url(),
        imageUrl = data.imageUrl(),
        urlType = ServiceUrlType.valueOf(data.urlType().rawValue()),
        needLogin = data.requireLogin(),
        analysisInfo = AnalysisInformation(data.analysisInfo()),
        enabled = data.enabled()
    )

    constructor(data: AllServicesQuery.Sub1) : this(
        id = data.id(),
        name = data.name(),
        url = data.url(),
        imageUrl = data.imageUrl(),
        urlType = ServiceUrlType.valueOf(data.urlType().rawValue()),
        needLogin = data.requireLogin(),
        analysisInfo = AnalysisInformation(data.analysisInfo()),
        enabled = data.enabled()
    )

    /**
     * needLogin always takes requireLogin here, so its default of false applies only when the
     * primary constructor is called directly.
     */
    constructor(data: AllServicesQuery.AllServiceItem) : this(
        id = data.id(),
        name = data.name(),
        url = data.url(),
        imageUrl = data.imageUrl(),
        urlType = ServiceUrlType.valueOf(data.urlType().rawValue()),
        needLogin = data.requireLogin(),
        analysisInfo = AnalysisInformation(data.analysisInfo()),
        enabled = data.enabled()
    )
}
