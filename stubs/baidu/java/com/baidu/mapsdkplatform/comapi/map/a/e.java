// Stand-in for the Baidu map SDK's internal task that adds a trace overlay (not served on Maven
// Central): run off the calling thread, it builds the overlay's trace on c's layer, unless c was
// torn down meanwhile.
package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.mapapi.map.track.TraceOverlay;

class e implements Runnable {
    private final c owner;
    private final TraceOverlay overlay;

    e(c owner, TraceOverlay overlay) {
        this.owner = owner;
        this.overlay = overlay;
    }

    @Override
    public void run() {
        if (!owner.d()) {
            owner.c(overlay);
        }
    }
}
