// Stand-in for the AMap 3D map SDK's Marker (com.amap.api.maps.model): a marker on the stand-in map
// (com.amap.api.maps.AMap), which keeps it in its list until it is removed. An animation runs for its
// length on the main thread and tells its listener when it starts and ends; nothing is drawn.
package com.amap.api.maps.model;

import android.os.Handler;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private final Handler handler;
    private final MarkerOptions options;
    private boolean visible = true;
    private boolean clickable = true;
    private Animation animation;

    public Marker(List<Marker> markers, Handler handler, MarkerOptions options) {
        this.markers = markers;
        this.handler = handler;
        this.options = options;
    }

    public void remove() {
        markers.remove(this);
    }

    public void destroy() {
        remove();
    }

    /** Above the other markers. */
    public void setToTop() {
        if (markers.remove(this)) {
            markers.add(this);
        }
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation != null) {
            animation.start(handler);
        }
    }
}
