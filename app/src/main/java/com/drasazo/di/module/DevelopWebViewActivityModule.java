package com.drasazo.di.module;

import com.drasazo.develop.DevelopWebViewActivity;

public abstract class DevelopWebViewActivityModule {

    public interface DevelopWebViewActivitySubcomponent extends a.a.b_2<DevelopWebViewActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class DevelopWebViewActivityBuilder extends a.a.b_2.a_2<DevelopWebViewActivity> {
        }
    }
}
