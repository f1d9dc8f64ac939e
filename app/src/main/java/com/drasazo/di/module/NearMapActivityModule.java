package com.drasazo.di.module;

import com.drasazo.ui.map.NearMapActivity;

public abstract class NearMapActivityModule {

    public interface NearMapActivitySubcomponent extends a.a.b_2<NearMapActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class NearMapActivityBuilder extends a.a.b_2.a_2<NearMapActivity> {
        }
    }
}
