package com.drasazo.develop;

import com.drasazo.core.ILocationManager;
import com.drasazo.core.IPushManager;
import com.drasazo.core.PayManager;
import com.drasazo.core.ShareManager;
import com.drasazo.data.local.DatabaseManager;

/**
 * Static setters that write straight into the activity's fields with no null check. Each sets only
 * the field matching its parameter type, for example injectPresenter sets paymentManager.
 */
public final class DevelopWebViewInjector {
    public static void injectPresenter(DevelopWebViewActivity activity, PayManager paymentManager) {
        activity.paymentManager = paymentManager;
    }

    public static void injectNavigator(DevelopWebViewActivity activity, ILocationManager locationManager) {
        activity.locationManager = locationManager;
    }

    public static void injectTracker(DevelopWebViewActivity activity, ShareManager shareManager) {
        activity.shareManager = shareManager;
    }

    public static void injectSettings(DevelopWebViewActivity activity, IPushManager pushManager) {
        activity.pushManager = pushManager;
    }

    public static void injectDatabase(DevelopWebViewActivity activity, DatabaseManager databaseManager) {
        activity.databaseManager = databaseManager;
    }
}
