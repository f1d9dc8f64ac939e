package com.drasazo.develop;

import com.drasazo.core.ILocationManager;
import com.drasazo.core.IPushManager;
import com.drasazo.core.IPayManager;
import com.drasazo.core.IShareManager;
import com.drasazo.data.local.DatabaseManager;

/**
 * Static setters that write straight into the activity's fields with no null check. Each sets only
 * the field matching its parameter type, for example injectPayManager sets paymentManager.
 */
public final class DevelopWebViewInjector {
    public static void injectPayManager(DevelopWebViewActivity activity, IPayManager paymentManager) {
        activity.paymentManager = paymentManager;
    }

    public static void injectLocationManager(DevelopWebViewActivity activity, ILocationManager locationManager) {
        activity.locationManager = locationManager;
    }

    public static void injectShareManager(DevelopWebViewActivity activity, IShareManager shareManager) {
        activity.shareManager = shareManager;
    }

    public static void injectPushManager(DevelopWebViewActivity activity, IPushManager pushManager) {
        activity.pushManager = pushManager;
    }

    public static void injectDatabaseManager(DevelopWebViewActivity activity, DatabaseManager databaseManager) {
        activity.databaseManager = databaseManager;
    }
}
