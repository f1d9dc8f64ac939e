package com.drasazo.di.module;

import com.drasazo.ui.coupons.CouponsListFragment;

public abstract class CouponsFragmentModule {

    public interface CouponsFragmentSubcomponent extends a.a.b_2<CouponsListFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class CouponsFragmentBuilder extends a.a.b_2.a_2<CouponsListFragment> {
        }
    }
}
