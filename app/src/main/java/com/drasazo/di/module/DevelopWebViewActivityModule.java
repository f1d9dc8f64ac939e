/*
 * Declares an AndroidInjector for DevelopWebViewActivity; its abstract Builder extends
 * AndroidInjector.Builder to seed the activity instance.
 */
package com.drasazo.di.module;

import com.drasazo.develop.DevelopWebViewActivity;

public abstract class DevelopWebViewActivityModule {

    public interface DevelopWebViewActivitySubcomponent extends dagger.android.AndroidInjector<DevelopWebViewActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<DevelopWebViewActivity> {
        }
    }
}
