package com.drasazo.di.module;

import com.drasazo.ui.aftersale.RefundListActivity;

public abstract class RefundListActivityModule {

    public interface RefundListActivitySubcomponent extends a.a.b_2<RefundListActivity> {
        /**
         * Implicitly public and static, being nested in an interface; declares no members.
         */
        abstract class RefundListActivityBuilder extends a.a.b_2.a_2<RefundListActivity> {
        }
    }
}
