/*
 * Both setters store values unchecked; HomeMerchantPresenterFactory calls injectDataSource and
 * then injectLocationManager right after construction.
 */
package com.drasazo.ui.main.home.part;

import com.drasazo.core.ILocationManager;

/**
 * Assigns HomeMerchantPresenter's fields directly. dataSource is stored as homeMerchantRepository.
 */
public final class HomeMerchantPresenterInjector {
    public static void injectDataSource(HomeMerchantPresenter instance, HomeMerchantRepository dataSource) {
        instance.homeMerchantRepository = dataSource;
    }

    public static void injectLocationManager(HomeMerchantPresenter instance, ILocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
