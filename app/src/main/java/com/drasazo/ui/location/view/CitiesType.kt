package com.drasazo.ui.location.view

/**
 * Which city list a row belongs to.
 */
enum class CitiesType {
    COMING
}
