// Stand-in for React Native's WritableMap (com.facebook.react.bridge); React Native's engine can't run
// here. A JavaScript object a native method builds as its result.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putInt(String key, int value);

    void putDouble(String key, double value);

    void putMap(String key, ReadableMap value);
}
