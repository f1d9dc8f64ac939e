// Stand-in for React Native's DefaultHardwareBackBtnHandler (com.facebook.react.modules.core); React
// Native's engine can't run here. The host activity's own back handling, run when JavaScript does not
// take the back press.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
