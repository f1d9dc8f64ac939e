// Stand-in for React Native's @ReactMethod (com.facebook.react.bridge); React Native's engine can't run
// here. Marks the module methods JavaScript may call (see ReactContext.invoke).
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactMethod {
}
