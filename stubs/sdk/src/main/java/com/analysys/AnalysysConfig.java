// Stand-in for the Analysys analytics SDK's AnalysysConfig (com.analysys), which no registry serves.
// Written from the app's callers (common/UserTracker.kt): the settings handed to AnalysysAgent.init.
package com.analysys;

public class AnalysysConfig {
    private String appKey;
    private String channel;
    private String baseUrl;
    private boolean autoProfile;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isAutoProfile() {
        return autoProfile;
    }

    public void setAutoProfile(boolean autoProfile) {
        this.autoProfile = autoProfile;
    }
}
