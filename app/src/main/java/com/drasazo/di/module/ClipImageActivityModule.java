/*
 * Declares an AndroidInjector for ClipImageActivity, with an abstract Builder that extends
 * AndroidInjector.Builder for that activity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.clip.ClipImageActivity;

public abstract class ClipImageActivityModule {

    public interface ClipImageActivitySubcomponent extends dagger.android.AndroidInjector<ClipImageActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<ClipImageActivity> {
        }
    }
}
