// Stand-in for the AMap location SDK AMapLocationClientOption: the mode and interval a client locates with.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    public long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { this.mode = mode; return this; }

    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }
}
