package com.drasazo.di.module;

import com.drasazo.ui.main.injection.NotificationPermissionFragment;

public abstract class NotificationPermissionFragmentModule {

    public interface NotificationPermissionFragmentSubcomponent extends a.a.b_2<NotificationPermissionFragment> {
        /**
         * Implicitly public and static, being nested in an interface; it declares no members.
         */
        abstract class NotificationPermissionFragmentBuilder extends a.a.b_2.a_2<NotificationPermissionFragment> {
        }
    }
}
