// Stand-in for the Baidu map SDK's MapSurfaceView (not served on Maven Central; the SDK renders
// into it natively): a plain SurfaceView whose base map keeps the overlays added; nothing is drawn.
package com.baidu.platform.comapi.map;

import android.content.Context;
import android.view.SurfaceView;

import com.baidu.mapsdkplatform.comapi.map.c;

public class MapSurfaceView extends SurfaceView {
    private final c baseMap = new c();

    public MapSurfaceView(Context context) {
        super(context);
    }

    public c getBaseMap() {
        return baseMap;
    }

    public void addOverlay(Overlay overlay) {
        baseMap.addOverlay(overlay);
    }

    public void removeOverlay(Overlay overlay) {
        baseMap.removeOverlay(overlay);
    }
}
