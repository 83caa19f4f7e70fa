// Stand-in for the Baidu location SDK's BDAbstractLocationListener (not served on Maven Central):
// LocationClient calls onReceiveLocation with a fix, or onLocDiagnosticMessage when it has none.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    /**
     * locType is a BDLocation.Type* code; diagnosticType says why (4 = no location source,
     * 8 = location permission or switch off).
     */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
