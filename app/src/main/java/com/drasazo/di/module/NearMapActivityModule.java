/*
 * Declares an AndroidInjector for NearMapActivity, whose nested abstract Builder extends
 * AndroidInjector.Builder for that activity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.map.NearMapActivity;

public abstract class NearMapActivityModule {

    public interface NearMapActivitySubcomponent extends dagger.android.AndroidInjector<NearMapActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<NearMapActivity> {
        }
    }
}
