/*
 * Declares an AndroidInjector for SelectCityActivity, with an abstract Builder extending
 * AndroidInjector.Builder for that activity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.location.SelectCityActivity;

public abstract class SelectCityActivityModule {

    public interface SelectCityActivitySubcomponent extends dagger.android.AndroidInjector<SelectCityActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SelectCityActivity> {
        }
    }
}
