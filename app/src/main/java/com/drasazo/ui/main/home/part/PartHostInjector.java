package com.drasazo.ui.main.home.part;

/**
 * Sets HomeSubjectFragment's navigatorCallback directly. A later call overwrites it.
 */
public final class PartHostInjector {
    public static void injectNavigatorCallback(HomeSubjectFragment instance, PartNavigator.PartNavigatorCallback callback) {
        instance.navigatorCallback = callback;
    }
}
