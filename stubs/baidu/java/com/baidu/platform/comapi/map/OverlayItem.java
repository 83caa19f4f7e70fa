// Stand-in for the Baidu map SDK's OverlayItem (not served on Maven Central): an item of an
// ItemizedOverlay. The app only names the type.
package com.baidu.platform.comapi.map;

public class OverlayItem {
}
