// Stand-in for the AMap location SDK AMapLocation: a fix with its place names, or an error code and text.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo, province, city, district, streetNum;

    public AMapLocation(int errorCode, String errorInfo, String province, String city, String district, String streetNum) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.province = province;
        this.city = city;
        this.district = district;
        this.streetNum = streetNum;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getStreetNum() { return streetNum; }
}
