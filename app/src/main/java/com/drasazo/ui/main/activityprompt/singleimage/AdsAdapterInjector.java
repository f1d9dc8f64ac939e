package com.drasazo.ui.main.activityprompt.singleimage;

import com.drasazo.common.ImageLoader;

public final class AdsAdapterInjector {
    /**
     * Sets the fragment's presenter; injectNavigator below sets its imageLoader.
     */
    public static void injectAdapter(
            MainTabFragmentA fragment, SingleImageContract.MvpPresenter adapter) {
        fragment.presenter = adapter;
    }

    public static void injectNavigator(
            MainTabFragmentA fragment, ImageLoader navigator) {
        fragment.imageLoader = navigator;
    }
}
