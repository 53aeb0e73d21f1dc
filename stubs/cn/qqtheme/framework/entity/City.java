// Stand-in for AndroidPicker (cn.qqtheme.framework): a place of the address picker, by its name.
package cn.qqtheme.framework.entity;

public class City {

    private final String areaName;

    public City(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
