/*
 * Holds a user's province, city and district as plain strings, set through the three-argument
 * constructor or one setter each and kept serializable. Nothing is validated, so any part may be
 * null.
 */
package com.seltador.bears.map;

import java.io.Serializable;

/**
 * A user's place: province, city and district.
 */
public class UserLocationEntity implements Serializable {

    private String province;
    private String city;
    private String district;

    public UserLocationEntity() {
    }

    public UserLocationEntity(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Joins the parts in province, city, district order with no separator, reading each null part
     * as an empty string: for "A", "B", null the result is "AB", and all three null give "".
     */
    public String getAddress() {
        return (province == null ? "" : province) + (city == null ? "" : city) + (district == null ? "" : district);
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
