package com.drasazo.di.module;

import com.drasazo.deeplink.DeepLinkActivity;

public abstract class DeepLinkActivityModule {

    public interface DeepLinkActivitySubcomponent extends a.a.b_2<DeepLinkActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class DeepLinkActivityBuilder extends a.a.b_2.a_2<DeepLinkActivity> {
        }
    }
}
