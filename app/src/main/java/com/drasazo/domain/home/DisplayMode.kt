package com.drasazo.domain.home

/**
 * How a home topic group is laid out (the server's CarouselType).
 */
enum class DisplayMode { SINGLE, SWIPE, LIST }
