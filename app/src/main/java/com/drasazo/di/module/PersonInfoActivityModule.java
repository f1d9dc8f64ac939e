/*
 * Declares an AndroidInjector for PersonInfoActivity, whose nested Builder extends
 * AndroidInjector.Builder to seed and build it.
 */
package com.drasazo.di.module;

import com.drasazo.ui.personinfo.PersonInfoActivity;

public abstract class PersonInfoActivityModule {

    public interface PersonInfoActivitySubcomponent extends dagger.android.AndroidInjector<PersonInfoActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<PersonInfoActivity> {
        }
    }
}
