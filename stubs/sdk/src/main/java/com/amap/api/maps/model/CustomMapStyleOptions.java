// Stand-in for the AMap 3D map SDK's CustomMapStyleOptions (com.amap.api.maps.model): the map's own style
// files. The stand-in map draws nothing with them.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    private boolean enable;
    private String styleDataPath;
    private String styleTexturePath;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getStyleDataPath() {
        return styleDataPath;
    }

    public void setStyleDataPath(String path) {
        styleDataPath = path;
    }

    public String getStyleTexturePath() {
        return styleTexturePath;
    }

    public void setStyleTexturePath(String path) {
        styleTexturePath = path;
    }
}
