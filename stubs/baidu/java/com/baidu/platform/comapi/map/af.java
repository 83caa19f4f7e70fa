// Stand-in for the Baidu map SDK's internal trace (not served on Maven Central): its base style,
// its points in map coordinates, its line style, and c = whether the map follows the trace.
package com.baidu.platform.comapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

public class af {
    public final ao style;
    public List<GeoPoint> points;
    public aq line;
    public boolean c;

    public af(ao style) {
        this.style = style;
    }

    public void a(List<GeoPoint> points) {
        this.points = points;
    }

    public void a(aq line) {
        this.line = line;
    }
}
