// Stand-in for React Native's LifecycleState (com.facebook.react.common); React Native's engine can't
// run here. Where the host activity is in its lifecycle, as the ReactContext sees it.
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
