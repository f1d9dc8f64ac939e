/*
 * Analytics data for a service click, buildable from any of the five AnalysisInfo shapes of
 * AllServicesQuery. Each secondary constructor reads the same three accessors, so all shapes end
 * up in one type.
 */
package com.drasazo.domain.services

import com.drasazo.AllServicesQuery
import com.drasazo.common.IJson

/**
 * What a service click reports to analytics: the widget number, the service and the action type.
 */
data class AnalysisInformation(val widgetNo: String, val service: String?, val actionType: String) : IJson {

    /**
     * analysisCode becomes widgetNo; the other four constructors map their fields the same way.
     */
    constructor(info: AllServicesQuery.AnalysisInfo) : this(info.analysisCode(), info.analysisService(), info.analysisActionType())

    constructor(info: AllServicesQuery.MainAnalysisInfo) : this(info.analysisCode(), info.analysisService(), info.analysisActionType())

    constructor(info: AllServicesQuery.AnalysisInfo1) : this(info.analysisCode(), info.analysisService(), info.analysisActionType())

    constructor(info: AllServicesQuery.AnalysisInfo2) : this(info.analysisCode(), info.analysisService(), info.analysisActionType())

    constructor(info: AllServicesQuery.AnalysisInfo3) : this(info.analysisCode(), info.analysisService(), info.analysisActionType())
}
