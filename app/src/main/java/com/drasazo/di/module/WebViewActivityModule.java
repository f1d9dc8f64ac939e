/*
 * Declares an AndroidInjector for WebViewActivity, with a nested abstract Builder extending
 * AndroidInjector.Builder for that activity.
 */
package com.drasazo.di.module;

import com.drasazo.webview.WebViewActivity;

public abstract class WebViewActivityModule {

    public interface WebViewActivitySubcomponent extends dagger.android.AndroidInjector<WebViewActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<WebViewActivity> {
        }
    }
}
