// Stand-in for the AMap 3D map SDK's AlphaAnimation (com.amap.api.maps.model.animation): a fade.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    public AlphaAnimation(float fromAlpha, float toAlpha) {
    }
}
