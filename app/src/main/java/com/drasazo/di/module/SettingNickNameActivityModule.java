package com.drasazo.di.module;

import com.drasazo.ui.personinfo.SettingNickNameActivity;

public abstract class SettingNickNameActivityModule {

    public interface SettingNickNameActivitySubcomponent extends a.a.b_2<SettingNickNameActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class SettingNickNameActivityBuilder extends a.a.b_2.a_2<SettingNickNameActivity> {
        }
    }
}
