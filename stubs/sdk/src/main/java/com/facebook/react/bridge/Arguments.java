// Stand-in for React Native's Arguments (com.facebook.react.bridge); React Native's engine can't run
// here. createMap() gives a WritableMap backed by a HashMap.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * createMap's map is a plain Java HashMap rather than a native-backed one, so it works without
 * React Native's native library.
 */
public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new HashWritableMap();
    }

    private static final class HashWritableMap implements WritableMap {
        private final Map<String, Object> values = new HashMap<>();

        @Override
        public boolean hasKey(String name) {
            return values.containsKey(name);
        }

        @Override
        public String getString(String name) {
            return (String) values.get(name);
        }

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public void putInt(String key, int value) {
            values.put(key, value);
        }

        @Override
        public void putDouble(String key, double value) {
            values.put(key, value);
        }

        @Override
        public void putMap(String key, ReadableMap value) {
            values.put(key, value);
        }

        @Override
        public HashMap<String, Object> toHashMap() {
            HashMap<String, Object> copy = new HashMap<>();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                // Ints stay Integer here, where React Native's toHashMap hands numbers back as
                // Double.
                copy.put(entry.getKey(), value instanceof ReadableMap ? ((ReadableMap) value).toHashMap() : value);
            }
            return copy;
        }

        @Override
        public String toString() {
            return toHashMap().toString();
        }
    }
}
