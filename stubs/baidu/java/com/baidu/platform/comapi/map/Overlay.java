// Stand-in for the Baidu map SDK's internal map overlay base (not served on Maven Central): a layer
// that a map view holds; it only keeps whether it is shown, as nothing is drawn.
package com.baidu.platform.comapi.map;

public class Overlay {
    public volatile boolean show;

    public void SetOverlayShow(boolean show) {
        this.show = show;
    }
}
