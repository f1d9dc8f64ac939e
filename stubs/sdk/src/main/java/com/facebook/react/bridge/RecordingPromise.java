// Part of the React Native stand-in (com.facebook.react.bridge); not an RN class. A Promise that keeps
// how it was settled, for a host or test that calls a module in place of JavaScript.
package com.facebook.react.bridge;

public class RecordingPromise implements Promise {
    private boolean resolved;
    private Object value;
    private String code;
    private String message;

    @Override
    public void resolve(Object value) {
        resolved = true;
        this.value = value;
    }

    @Override
    public void reject(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isResolved() {
        return resolved;
    }

    public Object getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
