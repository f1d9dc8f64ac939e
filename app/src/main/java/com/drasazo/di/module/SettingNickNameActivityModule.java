/*
 * Declares an AndroidInjector for SettingNickNameActivity, whose nested abstract Builder extends
 * AndroidInjector.Builder to seed and build that activity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.personinfo.SettingNickNameActivity;

public abstract class SettingNickNameActivityModule {

    public interface SettingNickNameActivitySubcomponent extends dagger.android.AndroidInjector<SettingNickNameActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SettingNickNameActivity> {
        }
    }
}
