// Stand-in for the AMap search SDK PoiItem: a place with its name, street address, area names and point.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet, provinceName, cityName, adName;
    private final LatLonPoint point;

    public PoiItem(String title, String snippet, String provinceName, String cityName, String adName, LatLonPoint point) {
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.point = point;
    }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public String getProvinceName() { return provinceName; }

    public String getCityName() { return cityName; }

    public String getAdName() { return adName; }

    public LatLonPoint getLatLonPoint() { return point; }
}
