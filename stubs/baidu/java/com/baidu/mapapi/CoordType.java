// Stand-in for the Baidu map SDK's CoordType (not served on Maven Central): the coordinate system
// names the app passes to SDKInitializer.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
