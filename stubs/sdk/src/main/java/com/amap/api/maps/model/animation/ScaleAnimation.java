// Stand-in for the AMap 3D map SDK's ScaleAnimation (com.amap.api.maps.model.animation): a zoom of the icon.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
