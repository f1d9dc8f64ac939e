/*
 * Holds the application-wide dependency graph and exposes it to the rest of the app. onCreate
 * builds the component, injects this application's own fields, and then registers lifecycle
 * callbacks. Those callbacks inject activities and, through each FragmentActivity's support
 * fragment manager, their fragments as well. getComponent reaches the graph from any Context of
 * the app.
 */
package com.drasazo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import com.drasazo.base.BaseApplication
import com.drasazo.core.IPushManager
import com.drasazo.di.Injectable
import com.drasazo.injection.component.AppComponent
import com.drasazo.injection.component.ApplicationComponent
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Builds the app-wide component and injects every [Injectable] activity when it is created and
 * every [Injectable] fragment before it attaches, so their @Inject fields are set before onCreate.
 */
class MainApplication : BaseApplication(), HasActivityInjector, HasSupportFragmentInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * CoreSetter.setPushManager also writes this field directly, since the backing field of a
     * lateinit property is exposed.
     */
    @Inject
    lateinit var pushManager: IPushManager

    lateinit var component: ApplicationComponent
        /**
         * Only this class assigns it, once in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private set

    override fun onCreate() {
        super.onCreate()
        component = AppComponent.builder().application(this).build()
        // This must come before the callbacks are registered: AndroidInjection.inject asks this
        // application for activityInjector(), and that reads the lateinit injector set here.
        component.inject(this)
        registerActivityLifecycleCallbacks(InjectCallbacks())
    }

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    private class InjectCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is Injectable) {
                AndroidInjection.inject(activity)
            }
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    // The callback is registered with recursive set to true, so fragments in child
                    // fragment managers are injected too; pre-attach happens before the fragment's
                    // onAttach and onCreate.
                    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true)
        }

        /**
         * The interface requires the remaining callbacks; only onActivityCreated does any work.
         */
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * Casts the application context, so a Context from this app works from anywhere, but a
         * different Application class throws ClassCastException.
         */
        fun getComponent(context: Context): ApplicationComponent =
            (context.applicationContext as MainApplication).component
    }
}
