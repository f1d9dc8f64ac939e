// Stand-in for React Native's ReactPackage (com.facebook.react); React Native's engine can't run here.
// A group of native modules the host registers when it creates its ReactContext.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
