/*
 * Declares an AndroidInjector for AboutSettingsActivity, whose nested Builder extends
 * AndroidInjector.Builder to seed the activity and build the injector.
 */
package com.drasazo.di.module;

import com.drasazo.ui.about.AboutSettingsActivity;

public abstract class AboutSettingsActivityModule {

    public interface AboutSettingsActivitySubcomponent extends dagger.android.AndroidInjector<AboutSettingsActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<AboutSettingsActivity> {
        }
    }
}
