/*
 * A vehicle identified only by its license number.
 */
package com.drasazo.domain.vehicle

data class Vehicle(val licenseNo: String)
