// Stand-in for the Baidu map SDK's internal base map (not served on Maven Central; the SDK's is
// native): it keeps the overlays laid on a map view; nothing is drawn.
package com.baidu.mapsdkplatform.comapi.map;

import com.baidu.platform.comapi.map.Overlay;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c {
    private final List<Overlay> overlays = new CopyOnWriteArrayList<>();

    public void addOverlay(Overlay overlay) {
        overlays.add(overlay);
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }
}
