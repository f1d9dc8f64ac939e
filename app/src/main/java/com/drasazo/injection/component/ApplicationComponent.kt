/*
 * Dagger singleton component that combines support injection, ApplicationModule and HttpModule to
 * inject MainApplication. The Application must be passed to the builder before build(), because it
 * backs the Context providers.
 */
package com.drasazo.injection.component

import android.app.Application
import com.drasazo.MainApplication
import com.drasazo.data.local.DatabaseManager
import com.drasazo.data.network.HttpModule
import com.drasazo.di.module.ApplicationModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        HttpModule::class)
)
interface ApplicationComponent : AndroidInjector<MainApplication> {

    fun getDatabaseManager(): DatabaseManager

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): ApplicationComponent
    }
}
