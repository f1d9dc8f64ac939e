// Stand-in for React Native's StatusBarModule (com.facebook.react.modules.statusbar); React Native's
// engine can't run here. The "StatusBarManager" native module: sets the current activity's status bar
// colour, visibility, icon style and translucency on the main thread.
package com.facebook.react.modules.statusbar;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.function.Consumer;

/**
 * The "StatusBarManager" module takes the current activity on the calling thread and posts each
 * window change to the main thread. Its constants stay null, unlike React Native's module, which
 * exports the bar height and default colour.
 */
public class StatusBarModule extends ReactContextBaseJavaModule {
    private static final String TAG = "StatusBarModule";
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public StatusBarModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "StatusBarManager";
    }

    @ReactMethod
    public void setColor(final int color, final boolean animated) {
        onActivity("setColor", activity -> {
            final Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (animated) {
                ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), window.getStatusBarColor(), color);
                animator.addUpdateListener(a -> window.setStatusBarColor((Integer) a.getAnimatedValue()));
                animator.start();
            } else {
                window.setStatusBarColor(color);
            }
        });
    }

    @ReactMethod
    public void setHidden(final boolean hidden) {
        onActivity("setHidden", activity -> {
            Window window = activity.getWindow();
            if (hidden) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
    }

    /** "dark-content" gives dark icons on a light bar; any other style light icons. */
    @ReactMethod
    public void setStyle(final String style) {
        onActivity("setStyle", activity -> {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if ("dark-content".equals(style)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        });
    }

    /** Translucent: the content is laid out under the status bar. */
    @ReactMethod
    public void setTranslucent(final boolean translucent) {
        onActivity("setTranslucent", activity -> {
            View decor = activity.getWindow().getDecorView();
            // This stub toggles layout flags that put content under the bar, whereas React
            // Native's module sets a window-insets listener that drops the top inset.
            int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(translucent ? flags | layoutFlags : flags & ~layoutFlags);
        });
    }

    /** Runs action with the current activity on the main thread; without an activity it only logs. */
    private void onActivity(String method, Consumer<Activity> action) {
        final Activity activity = getCurrentActivity();
        if (activity == null) {
            Log.w(TAG, method + ": no current activity");
            return;
        }
        uiHandler.post(() -> action.accept(activity));
    }
}
