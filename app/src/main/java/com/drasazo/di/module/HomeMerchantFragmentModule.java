package com.drasazo.di.module;

import com.drasazo.ui.main.home.part.HomeMerchantFragment;

public abstract class HomeMerchantFragmentModule {

    public interface HomeMerchantFragmentSubcomponent extends a.a.b_2<HomeMerchantFragment> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class HomeMerchantFragmentBuilder extends a.a.b_2.a_2<HomeMerchantFragment> {
        }
    }
}
