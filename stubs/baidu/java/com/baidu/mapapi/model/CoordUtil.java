// Stand-in for the Baidu map SDK's CoordUtil (not served on Maven Central; the SDK converts in
// native code): converts between LatLng degrees and map (Mercator) coordinates in GeoPoint, using
// the plain spherical Mercator projection on a sphere of radius 6378137 m, not the SDK's own.
package com.baidu.mapapi.model;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class CoordUtil {
    private static final double R = 6378137.0D;

    /**
     * x = R * longitude, y = R * ln(tan(pi/4 + latitude/2)), angles in radians; in meters.
     */
    public static GeoPoint ll2mc(LatLng point) {
        double x = R * Math.toRadians(point.longitude);
        double y = R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(point.latitude) / 2));
        return new GeoPoint(y, x);
    }

    /**
     * The inverse of ll2mc.
     */
    public static LatLng mc2ll(GeoPoint point) {
        double longitude = Math.toDegrees(point.getLongitude() / R);
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(point.getLatitude() / R)) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }
}
