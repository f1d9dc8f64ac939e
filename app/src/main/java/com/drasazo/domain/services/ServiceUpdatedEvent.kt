package com.drasazo.domain.services

import com.drasazo.common.BaseEvent

/**
 * Posted when a newer set of city services has been loaded.
 */
class ServiceUpdatedEvent : BaseEvent("ServiceUpdated")
