package com.drasazo.ui.main.home.part;

import com.drasazo.common.ImageLoader;

/**
 * Writes HomeMerchantFragment's presenter and imageLoader fields directly, without null checks.
 */
public final class HomeMerchantFragmentInjector {
    public static void injectPresenter(HomeMerchantFragment instance, HomeMerchantContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectImageLoader(HomeMerchantFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
