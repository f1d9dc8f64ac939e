package com.drasazo.ui.main.activityprompt.singleimage;

import com.drasazo.common.ImageLoader;

public final class AdsAdapterInjector {
    /**
     * Sets the fragment's presenter; injectImageLoader below sets its imageLoader.
     */
    public static void injectPresenter(
            SingleImageFragment fragment, SingleImageContract.Presenter adapter) {
        fragment.presenter = adapter;
    }

    public static void injectImageLoader(
            SingleImageFragment fragment, ImageLoader navigator) {
        fragment.imageLoader = navigator;
    }
}
