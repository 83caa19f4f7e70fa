// Stand-in for the Baidu map SDK's TraceOptions (not served on Maven Central): the points and look
// of a trace (a drawn track), from which getOverlay() makes its TraceOverlay.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class TraceOptions {
    private final TraceOverlay values = new TraceOverlay();

    public TraceOptions points(List<LatLng> points) {
        values.points = points;
        return this;
    }

    public TraceOptions color(int color) {
        values.color = color;
        return this;
    }

    public TraceOptions width(int width) {
        values.width = width;
        return this;
    }

    public TraceOptions animate(boolean animate) {
        values.animate = animate;
        return this;
    }

    public TraceOptions animationTime(int time) {
        values.animationTime = time;
        return this;
    }

    public TraceOptions animationDuration(int duration) {
        values.animationDuration = duration;
        return this;
    }

    public TraceOptions animationType(int type) {
        values.animationType = type;
        return this;
    }

    public TraceOptions setTrackMove(boolean trackMove) {
        values.trackMove = trackMove;
        return this;
    }

    /**
     * A new overlay with the options set so far.
     */
    public TraceOverlay getOverlay() {
        TraceOverlay overlay = new TraceOverlay();
        overlay.points = values.points;
        overlay.color = values.color;
        overlay.width = values.width;
        overlay.animate = values.animate;
        overlay.animationTime = values.animationTime;
        overlay.animationDuration = values.animationDuration;
        overlay.animationType = values.animationType;
        overlay.trackMove = values.trackMove;
        return overlay;
    }
}
