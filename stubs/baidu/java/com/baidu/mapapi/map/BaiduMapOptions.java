// Stand-in for the Baidu map SDK's BaiduMapOptions (not served on Maven Central): the map view's
// control switches. The placeholder MapView draws no controls, so they change nothing.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        return this;
    }
}
