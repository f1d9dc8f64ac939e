/*
 * Writes HomeFragment's dependencies straight into its fields, one setter each: presenter, IUser,
 * location manager, push manager, image loader and local data. Each call overwrites its field with
 * the value given.
 */
package com.drasazo.ui.main.home;

import com.drasazo.common.ImageLoader;
import com.drasazo.core.ILocationManager;
import com.drasazo.core.IPushManager;
import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;

public final class HomeFragmentInjector {
    public static void injectPresenter(HomeFragment instance, HomeContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The IUser lands in loginManager, the name the fragment uses for it.
     */
    public static void injectUser(HomeFragment instance, IUser user) {
        instance.loginManager = user;
    }

    public static void injectLocationManager(HomeFragment instance, ILocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    public static void injectPushManager(HomeFragment instance, IPushManager pushManager) {
        instance.pushManager = pushManager;
    }

    public static void injectImageLoader(HomeFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectLocalData(HomeFragment instance, ILocalData localData) {
        instance.localData = localData;
    }
}
