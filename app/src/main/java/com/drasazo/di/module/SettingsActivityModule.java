package com.drasazo.di.module;

import com.drasazo.ui.user.SettingsActivity;

public abstract class SettingsActivityModule {

    public interface SettingsActivitySubcomponent extends a.a.b_2<SettingsActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class SettingsActivityBuilder extends a.a.b_2.a_2<SettingsActivity> {
        }
    }
}
