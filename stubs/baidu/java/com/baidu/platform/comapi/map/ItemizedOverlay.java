// Stand-in for the Baidu map SDK's ItemizedOverlay (not served on Maven Central): an overlay of
// items drawn with one marker, for a map surface or texture view. It keeps both; nothing is drawn.
package com.baidu.platform.comapi.map;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    protected final Drawable marker;
    protected final View mapView;

    public ItemizedOverlay(Drawable marker, MapSurfaceView view) {
        this.marker = marker;
        this.mapView = view;
    }

    public ItemizedOverlay(Drawable marker, MapTextureView view) {
        this.marker = marker;
        this.mapView = view;
    }
}
