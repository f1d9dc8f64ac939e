// Stand-in for React Native's Promise (com.facebook.react.bridge); React Native's engine can't run here.
// How a module answers a JavaScript call that awaits a result.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
