// Stand-in for the Baidu map SDK's GeoPoint (not served on Maven Central): a point in map
// (Mercator) coordinates, latitude = y and longitude = x, in meters (see CoordUtil).
package com.baidu.platform.comapi.basestruct;

public class GeoPoint {
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
