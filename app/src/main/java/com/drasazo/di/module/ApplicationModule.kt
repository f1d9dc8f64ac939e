/*
 * Dagger module that supplies app-wide objects. These are the application context, the shared
 * Gson, and the local data, image loader and database objects built from that context. It also
 * supplies platform services fetched from ServiceManager by key and cast to their interfaces.
 * Every provider is @Singleton, so within one component each object is created once and reused by
 * later injections.
 */
package com.drasazo.di.module

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.drasazo.common.GsonHolder
import com.drasazo.common.ImageLoader
import com.drasazo.core.IDevice
import com.drasazo.core.ILocationManager
import com.drasazo.core.IPayManager
import com.drasazo.core.IPushManager
import com.drasazo.core.IRouter
import com.drasazo.core.IShareManager
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.data.local.DatabaseManager
import com.drasazo.data.local.ILocalData
import com.drasazo.data.local.LocalDataImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * provide application-level dependencies
 */
@Module
class ApplicationModule {

    @Singleton
    @Provides
    fun provideContext(application: Application): Context {
        // The Application comes from the component builder, and every provider below receives this
        // same context.
        return application.applicationContext!!
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        // Hands out the existing GsonHolder instance instead of building a new Gson.
        return GsonHolder.gson
    }

    @Singleton
    @Provides
    fun provideLocalData(context: Context): ILocalData {
        return LocalDataImpl(context)
    }

    @Singleton
    @Provides
    fun provideDeviceManager(context: Context): IDevice {
        // The cast throws ClassCastException if the service registered under this key is not an
        // IDevice. The user, share, payment, push, router and location providers follow the same
        // pattern.
        return ServiceManager.getService(context, ServiceKey.DEVICE_MANAGER.key) as IDevice
    }

    @Singleton
    @Provides
    fun provideImageLoader(context: Context): ImageLoader {
        return ImageLoader(context)
    }

    @Singleton
    @Provides
    fun provideDataBaseManager(context: Context): DatabaseManager {
        // This is the same instance returned by ApplicationComponent.getDatabaseManager().
        return DatabaseManager(context)
    }

    @Singleton
    @Provides
    fun provideUser(context: Context): IUser {
        return ServiceManager.getService(context, ServiceKey.USER_MANAGER.key) as IUser
    }

    @Singleton
    @Provides
    fun provideShareManager(context: Context): IShareManager {
        return ServiceManager.getService(context, ServiceKey.SHARE_MANAGER.key) as IShareManager
    }

    @Singleton
    @Provides
    fun providePaymentManager(context: Context): IPayManager {
        return ServiceManager.getService(context, ServiceKey.PAYMENT_MANAGER.key) as IPayManager
    }

    @Singleton
    @Provides
    fun providePushManager(context: Context): IPushManager {
        return ServiceManager.getService(context, ServiceKey.PUSH_MANAGER.key) as IPushManager
    }

    @Singleton
    @Provides
    fun provideRouterManager(context: Context): IRouter {
        return ServiceManager.getService(context, ServiceKey.ROUTER.key) as IRouter
    }

    @Singleton
    @Provides
    fun provideLocationManager(context: Context): ILocationManager {
        return ServiceManager.getService(context, ServiceKey.LOCATION_MANAGER.key) as ILocationManager
    }
}
