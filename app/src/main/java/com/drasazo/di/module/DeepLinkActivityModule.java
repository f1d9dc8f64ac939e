/*
 * Declares an AndroidInjector for DeepLinkActivity, with a nested abstract Builder extending
 * AndroidInjector.Builder for that type.
 */
package com.drasazo.di.module;

import com.drasazo.deeplink.DeepLinkActivity;

public abstract class DeepLinkActivityModule {

    public interface DeepLinkActivitySubcomponent extends dagger.android.AndroidInjector<DeepLinkActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<DeepLinkActivity> {
        }
    }
}
