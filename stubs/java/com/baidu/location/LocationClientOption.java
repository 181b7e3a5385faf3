// Stand-in for the Baidu location SDK's LocationClientOption. Only the scan span and the address
// flag matter to the stand-in client; the other settings are accepted and ignored.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public enum FirstLocType { SPEED_IN_FIRST_LOC }

    int scanSpan;
    boolean needAddress;

    public void setLocationMode(LocationMode mode) {
    }

    public void setFirstLocType(FirstLocType type) {
    }

    /** Milliseconds between fixes; below 1000 only one fix per start(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGnss(boolean openGnss) {
    }

    public void setWifiCacheTimeOut(int millis) {
    }
}
