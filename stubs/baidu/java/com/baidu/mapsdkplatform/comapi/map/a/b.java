// Stand-in for the Baidu map SDK's internal trace overlay listener (not served on Maven Central):
// what TraceOverlay.remove() (a) and update() (b) call on the layer that shows it.
package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.mapapi.map.track.TraceOverlay;

public interface b {
    boolean a(TraceOverlay overlay);

    void b(TraceOverlay overlay);
}
