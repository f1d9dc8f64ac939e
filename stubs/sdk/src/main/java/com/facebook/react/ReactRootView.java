// Stand-in for React Native's ReactRootView (com.facebook.react); React Native runs JavaScript on a
// native engine that can't run here, so this view renders nothing of the JS app. It is the view a host
// activity shows for a JS app: startReactApplication has the ReactInstanceManager create its context if
// not yet made; with no JavaScript to run, the JS app name and initial properties go unused.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager manager, String moduleName, Bundle initialProperties) {
        if (!manager.hasStartedCreatingInitialContext()) {
            manager.createReactContextInBackground();
        }
    }

    public void unmountReactApplication() {
    }
}
