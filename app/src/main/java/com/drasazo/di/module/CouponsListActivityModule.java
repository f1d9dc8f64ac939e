package com.drasazo.di.module;

import com.drasazo.ui.coupons.CouponsListActivity;

public abstract class CouponsListActivityModule {

    public interface CouponsListActivitySubcomponent extends a.a.b_2<CouponsListActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class CouponsListActivityBuilder extends a.a.b_2.a_2<CouponsListActivity> {
        }
    }
}
