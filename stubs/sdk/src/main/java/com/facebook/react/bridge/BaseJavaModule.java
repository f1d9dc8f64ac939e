// Stand-in for React Native's BaseJavaModule (com.facebook.react.bridge); React Native's engine can't
// run here. Defaults for a native module: no constants, no overriding of a same-named module.
package com.facebook.react.bridge;

import java.util.Map;

public abstract class BaseJavaModule implements NativeModule {

    /** Constants exported to JavaScript, or null for none. */
    public Map<String, Object> getConstants() {
        return null;
    }

    @Override
    public boolean canOverrideExistingModule() {
        return false;
    }
}
