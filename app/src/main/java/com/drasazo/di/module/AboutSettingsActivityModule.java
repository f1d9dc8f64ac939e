package com.drasazo.di.module;

import com.drasazo.ui.about.AboutSettingsActivity;

public abstract class AboutSettingsActivityModule {

    public interface AboutSettingsActivitySubcomponent extends a.a.b_2<AboutSettingsActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class AboutSettingsActivityBuilder extends a.a.b_2.a_2<AboutSettingsActivity> {
        }
    }
}
