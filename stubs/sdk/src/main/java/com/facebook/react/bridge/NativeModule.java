// Stand-in for React Native's NativeModule (com.facebook.react.bridge); React Native's engine can't run
// here. A native module as the stand-in host registers it: by its JavaScript name.
package com.facebook.react.bridge;

public interface NativeModule {
    /** The name JavaScript looks the module up by. */
    String getName();

    /** Whether this module may replace an already registered module of the same name. */
    boolean canOverrideExistingModule();
}
