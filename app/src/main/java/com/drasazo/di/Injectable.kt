package com.drasazo.di

/**
 * Marker interface for classes that could be constructed with property injection
 */
interface Injectable
