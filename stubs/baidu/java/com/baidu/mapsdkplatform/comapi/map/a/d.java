// Stand-in for the Baidu map SDK's internal trace overlay listener of c (not served on Maven
// Central): removing an overlay tears c down, updating one rebuilds it.
package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.mapapi.map.track.TraceOverlay;

class d implements b {
    private final c owner;

    d(c owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(TraceOverlay overlay) {
        return owner.a(overlay);
    }

    @Override
    public void b(TraceOverlay overlay) {
        owner.b(overlay);
    }
}
