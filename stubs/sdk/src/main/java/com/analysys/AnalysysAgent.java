// Stand-in for the Analysys analytics SDK's AnalysysAgent (com.analysys), which no registry serves.
// Written from the app's callers (common/UserTracker.kt). Nothing is sent anywhere: every event is kept
// in memory (getEvents(), for tests) and written to the log while the debug mode is on.
package com.analysys;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public final class AnalysysAgent {
    private static final String TAG = "AnalysysAgent";
    private static final String HYBRID_SCHEME = "analysysagent:";

    /** One recorded event: its type (track, pageview, alias, profile_set, hybrid), name, user and properties. */
    public static final class Event {
        public final String type;
        public final String name;
        public final String userId;
        public final Map<String, Object> properties;

        Event(String type, String name, String userId, Map<String, Object> properties) {
            this.type = type;
            this.name = name;
            this.userId = userId;
            this.properties = properties;
        }

        @Override
        public String toString() {
            return type + " " + name + " user=" + userId + " " + properties;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static final Set<WebView> hybridViews = Collections.newSetFromMap(new WeakHashMap<WebView, Boolean>());
    private static int debugMode;
    private static String anonymousId = UUID.randomUUID().toString();
    private static String aliasId;

    private AnalysysAgent() {
    }

    public static synchronized void init(Context context, AnalysysConfig analysysConfig) {
        log("init appKey=" + analysysConfig.getAppKey() + " channel=" + analysysConfig.getChannel());
    }

    public static synchronized void setUploadURL(Context context, String url) {
        log("upload url " + url + " (nothing is uploaded)");
    }

    public static synchronized void setDebugMode(Context context, int mode) {
        debugMode = mode;
    }

    /** Nothing is collected automatically: pages are recorded as the app reports them. */
    public static synchronized void setAutomaticCollection(Context context, boolean enabled) {
    }

    public static synchronized void setIgnoredAutomaticCollectionActivities(Context context, List<String> activities) {
    }

    public static synchronized void alias(Context context, String alias, String originalId) {
        Map<String, Object> props = new HashMap<>();
        props.put("original_id", originalId == null || originalId.isEmpty() ? anonymousId : originalId);
        aliasId = alias;
        record("alias", alias, props);
    }

    public static synchronized void profileSet(Context context, Map<String, Object> properties) {
        record("profile_set", "profile_set", properties);
    }

    public static void pageView(Context context, String pageName) {
        pageView(context, pageName, Collections.<String, Object>emptyMap());
    }

    public static synchronized void pageView(Context context, String pageName, Map<String, Object> properties) {
        record("pageview", pageName, properties);
    }

    public static void track(Context context, String eventName) {
        track(context, eventName, Collections.<String, Object>emptyMap());
    }

    public static synchronized void track(Context context, String eventName, Map<String, Object> properties) {
        record("track", eventName, properties);
    }

    /** Marks a WebView whose page reports events through "analysysagent:" links. */
    public static synchronized void setHybridModel(Context context, WebView view) {
        hybridViews.add(view);
    }

    public static synchronized void resetHybridModel(Context context, WebView view) {
        hybridViews.remove(view);
    }

    /** Records an "analysysagent:" link loaded in a hybrid WebView; returns whether it was one. */
    public static synchronized boolean interceptUrl(Context context, String url, WebView view) {
        if (url == null || !url.startsWith(HYBRID_SCHEME) || !hybridViews.contains(view)) {
            return false;
        }
        Map<String, Object> props = new HashMap<>();
        props.put("url", url);
        record("hybrid", url.substring(HYBRID_SCHEME.length()), props);
        return true;
    }

    /** Forgets the user (alias) and starts a new anonymous id. */
    public static synchronized void reset(Context context) {
        aliasId = null;
        anonymousId = UUID.randomUUID().toString();
    }

    public static synchronized void flush(Context context) {
        log("flush: " + events.size() + " events kept in memory, none sent");
    }

    /** The events recorded so far, oldest first. */
    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    private static void record(String type, String name, Map<String, Object> properties) {
        Event event = new Event(type, name, aliasId != null ? aliasId : anonymousId, new HashMap<>(properties));
        events.add(event);
        log(event.toString());
    }

    private static void log(String message) {
        if (debugMode > 0) {
            Log.d(TAG, message);
        }
    }
}
