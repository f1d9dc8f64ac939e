/*
 * Declares the SingleImageFragment AndroidInjector subcomponent, whose builder only extends
 * AndroidInjector.Builder.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.activityprompt.singleimage.SingleImageFragment;

public abstract class SingleImageFragmentModule {

    public interface SingleImageFragmentSubcomponent extends dagger.android.AndroidInjector<SingleImageFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SingleImageFragment> {
        }
    }
}
