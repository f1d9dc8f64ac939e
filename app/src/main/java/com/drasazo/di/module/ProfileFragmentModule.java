/*
 * Declares the AndroidInjector subcomponent type for ProfileFragment with a builder adding no
 * members.
 */
package com.drasazo.di.module;

import com.drasazo.ui.main.profile.ProfileFragment;

public abstract class ProfileFragmentModule {

    public interface ProfileFragmentSubcomponent extends dagger.android.AndroidInjector<ProfileFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<ProfileFragment> {
        }
    }
}
