// Stand-in for React Native's ReactInstanceManager (com.facebook.react); React Native runs JavaScript on
// a native engine that can't run here, so this host runs no JavaScript. It creates the ReactContext and
// registers every package's native modules in it (at once, on the calling thread), hands the host
// activity's lifecycle on to it, and gives back presses to the activity's default handler.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Application application;
    private final List<ReactPackage> packages;
    private ReactApplicationContext reactContext;
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler backHandler;

    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        this.application = application;
        this.packages = new ArrayList<>(packages);
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    public boolean hasStartedCreatingInitialContext() {
        return reactContext != null;
    }

    public void createReactContextInBackground() {
        if (reactContext != null) {
            return;
        }
        ReactApplicationContext context = new ReactApplicationContext(application);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                context.registerNativeModule(module);
            }
        }
        if (currentActivity != null) {
            context.onHostResume(currentActivity);
        }
        reactContext = context;
    }

    /** The context once created, else null. */
    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        currentActivity = activity;
        backHandler = defaultBackButtonImpl;
        if (reactContext != null) {
            reactContext.onHostResume(activity);
        }
    }

    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
        if (activity != currentActivity) {
            return;
        }
        currentActivity = null;
        backHandler = null;
        if (reactContext != null) {
            reactContext.onHostDestroy();
        }
    }

    /** No JavaScript takes the press, so the activity's default back handling runs. */
    public void onBackPressed() {
        if (backHandler != null) {
            backHandler.invokeDefaultOnBackPressed();
        }
    }

    /** Drops the context and its modules; a later createReactContextInBackground makes new ones. */
    public void destroy() {
        if (reactContext != null) {
            reactContext.onHostDestroy();
        }
        reactContext = null;
        currentActivity = null;
        backHandler = null;
    }
}
