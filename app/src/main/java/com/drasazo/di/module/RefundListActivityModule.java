/*
 * Declares an AndroidInjector for RefundListActivity; its nested abstract Builder extends
 * AndroidInjector.Builder to seed the activity.
 */
package com.drasazo.di.module;

import com.drasazo.ui.aftersale.RefundListActivity;

public abstract class RefundListActivityModule {

    public interface RefundListActivitySubcomponent extends dagger.android.AndroidInjector<RefundListActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<RefundListActivity> {
        }
    }
}
