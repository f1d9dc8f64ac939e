/*
 * Writes the presenter and image loader into SingleImageFragment's lateinit fields. onViewCreated
 * reads the presenter and showImage reads the image loader, so both must be set first.
 */
package com.drasazo.ui.main.activityprompt.singleimage;

import com.drasazo.common.ImageLoader;

public final class SingleImageFragmentInjector {
    /**
     * Sets the fragment's presenter; injectImageLoader below sets its imageLoader.
     */
    public static void injectPresenter(
            SingleImageFragment fragment, SingleImageContract.Presenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectImageLoader(
            SingleImageFragment fragment, ImageLoader imageLoader) {
        fragment.imageLoader = imageLoader;
    }
}
