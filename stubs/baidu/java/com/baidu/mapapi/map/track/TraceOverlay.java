// Stand-in for the Baidu map SDK's TraceOverlay (not served on Maven Central): a trace on the map.
// mListener is set by the trace layer that shows it; remove() and update() go through it.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.map.a.b;

import java.util.List;

public class TraceOverlay {
    public b mListener;
    List<LatLng> points;
    int color;
    int width;
    boolean animate;
    int animationTime;
    int animationDuration;
    int animationType;
    boolean trackMove;

    TraceOverlay() {
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }

    public boolean isAnimate() {
        return animate;
    }

    public int getAnimationTime() {
        return animationTime;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public int getAnimationType() {
        return animationType;
    }

    public boolean isTrackMove() {
        return trackMove;
    }

    public void remove() {
        if (mListener != null) {
            mListener.a(this);
        }
    }

    /**
     * Redraws the trace, e.g. after points were added to the list it was made with.
     */
    public void update() {
        if (mListener != null) {
            mListener.b(this);
        }
    }
}
