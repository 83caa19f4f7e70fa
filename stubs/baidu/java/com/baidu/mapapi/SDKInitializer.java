// Stand-in for the Baidu map SDK's SDKInitializer (not served on Maven Central; the SDK loads
// native code): accepts the calls; there is no engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
