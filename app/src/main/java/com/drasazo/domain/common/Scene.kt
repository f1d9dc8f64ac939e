package com.drasazo.domain.common

/**
 * A service scene; des is the scene's name as the server and the H5 pages spell it.
 */
enum class Scene(val des: String) {
    PARK("PARK"), RESERPARK("RESERPARK"), MAINTENANCE("MAINTENANCE"), FILLING_STATION("FILLING_STATION"),
    BEAUTY("BEAUTY"), UNKNOWN("UNKNOWN")
}
