package com.drasazo.ui.main.home.part;

import com.drasazo.common.ImageLoader;

/**
 * Writes HomeMerchantFragment's callback and imageLoader fields directly, without null checks.
 */
public final class PartDelegateInjector {
    public static void injectCallback(HomeMerchantFragment instance, PartDelegate.PartDelegateCallback callback) {
        instance.callback = callback;
    }

    public static void injectScheduler(HomeMerchantFragment instance, ImageLoader scheduler) {
        instance.imageLoader = scheduler;
    }
}
