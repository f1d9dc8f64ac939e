// Stand-in for the AMap 3D map SDK's marker Animation (com.amap.api.maps.model.animation). Started on a
// marker, it tells its listener that it starts, and after its length (offset and duration) that it ends.
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.view.animation.Interpolator;

import com.autonavi.amap.mapcore.animation.GLAnimation;

public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    public GLAnimation glAnimation = new GLAnimation();
    private AnimationListener listener;

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void setDuration(long duration) {
        glAnimation.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        glAnimation.setInterpolator(interpolator);
    }

    long length() {
        return glAnimation.getStartOffset() + glAnimation.getDuration();
    }

    /** Called by Marker.startAnimation. */
    public void start(Handler handler) {
        if (listener == null) {
            return;
        }
        listener.onAnimationStart();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAnimationEnd();
            }
        }, length());
    }
}
