/*
 * A set of services split into main items and sub items.
 */
package com.drasazo.domain.services

import com.drasazo.common.IJson

data class ServicesModel(val mainItems: List<ServiceItem>, val subItems: List<ServiceItem>) : IJson
