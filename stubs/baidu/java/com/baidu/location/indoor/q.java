// Stand-in for the Baidu location SDK's internal indoor smoothing tick (not served on Maven
// Central): o posts it; each run takes one smoothing step (p), which posts it again in 450 ms.
package com.baidu.location.indoor;

class q implements Runnable {
    private final p step;

    q(o outer) {
        this.step = new p(outer);
    }

    @Override
    public void run() {
        step.run();
    }
}
