// Stand-in for the Baidu location SDK's LocationClientOption (not served on Maven Central): only
// whether the fix should carry its address (city).
package com.baidu.location;

public class LocationClientOption {
    private boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
