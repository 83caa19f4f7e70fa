// Stand-in for the Baidu map SDK's internal trace layer (not served on Maven Central): the overlay
// that holds the traces of the trace overlays and their animation settings; nothing is drawn.
package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.platform.comapi.map.Overlay;
import com.baidu.platform.comapi.map.af;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a extends Overlay {
    public final List<af> traces = new CopyOnWriteArrayList<>();
    public volatile boolean animate;
    public volatile int animationTime;
    public volatile int animationDuration;
    public volatile int animationType;

    /**
     * Asks the engine to redraw the layer; as nothing is drawn here, there is nothing to do.
     */
    public void a() {
    }

    public void a(boolean animate, int time, int duration, int type) {
        this.animate = animate;
        this.animationTime = time;
        this.animationDuration = duration;
        this.animationType = type;
    }

    public void a(af trace) {
        traces.add(trace);
    }

    public void clear() {
        traces.clear();
    }
}
