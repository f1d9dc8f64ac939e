// Stand-in for the AMap 3D map SDK's MarkerOptions (com.amap.api.maps.model): how a marker is placed.
package com.amap.api.maps.model;

/**
 * Only stores what it is given. AMap's MarkerOptions also takes a title and drag and visibility
 * settings, which this stub lacks.
 */
public final class MarkerOptions {
    private LatLng position;
    private float zIndex;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private String snippet;
    private float alpha = 1f;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public String getSnippet() {
        return snippet;
    }

    public float getAlpha() {
        return alpha;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
