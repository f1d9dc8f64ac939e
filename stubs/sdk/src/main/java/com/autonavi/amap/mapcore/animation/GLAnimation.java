// Stand-in for the AMap 3D map SDK's GLAnimation (com.autonavi.amap.mapcore.animation), the timing of a
// marker animation (com.amap.api.maps.model.animation.Animation.glAnimation).
package com.autonavi.amap.mapcore.animation;

import android.view.animation.Interpolator;

/**
 * Only holds the values handed to it. Unlike AMap's GLAnimation, nothing here works out the
 * animation's state over time.
 */
public class GLAnimation {
    private long duration;
    private long startOffset;
    private boolean fillAfter;
    private Interpolator interpolator;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setFillAfter(boolean fillAfter) {
        this.fillAfter = fillAfter;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
