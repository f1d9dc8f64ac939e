// Stand-in for React Native's ReadableMap (com.facebook.react.bridge); React Native's engine can't run
// here. A JavaScript object handed to a native method.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    boolean hasKey(String name);

    String getString(String name);

    /** The entries as plain Java values, nested maps as HashMaps. */
    HashMap<String, Object> toHashMap();
}
