/*
 * Holds one saved birth chart as plain strings. The empty constructor suits code that fills the
 * fields through setters, and the full one builds an entry in a single call. Being Serializable,
 * an entry can be put in a Bundle. Nothing is checked or converted: flags, sex and leap month stay
 * as the text they were given. shengRiTime and its display text are separate fields, so setting
 * one never updates the other.
 */
package com.seltador.bear.ec.main.user.fav;

import java.io.Serializable;

/**
 * A saved birth chart (User_Collect.aspx): name, calendar, solar-time flag, birthplace, birth time
 * ("yyyy/M/dd HH:mm:ss") with its display text, sex and leap month.
 */
public class FavEntity implements Serializable {

    private String id;
    private String userId;
    private String baziName;
    private String checkRili;
    private String checkZtys;
    private String province;
    private String city;
    private String shengRiTime;
    private String shengRiTime_Text;
    private String sex;
    private String leapMonth;

    /**
     * Leaves every field null until its setter runs.
     */
    public FavEntity() {
    }

    /**
     * Takes its arguments in field order. All eleven are Strings, so two swapped arguments still
     * compile and silently land in the wrong fields.
     */
    public FavEntity(String id, String userId, String baziName, String checkRili, String checkZtys, String province, String city, String shengRiTime, String shengRiTime_Text, String sex, String leapMonth) {
        this.id = id;
        this.userId = userId;
        this.baziName = baziName;
        this.checkRili = checkRili;
        this.checkZtys = checkZtys;
        this.province = province;
        this.city = city;
        this.shengRiTime = shengRiTime;
        this.shengRiTime_Text = shengRiTime_Text;
        this.sex = sex;
        this.leapMonth = leapMonth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBaziName() {
        return baziName;
    }

    public void setBaziName(String baziName) {
        this.baziName = baziName;
    }

    public String getCheckRili() {
        return checkRili;
    }

    public void setCheckRili(String checkRili) {
        this.checkRili = checkRili;
    }

    public String getCheckZtys() {
        return checkZtys;
    }

    public void setCheckZtys(String checkZtys) {
        this.checkZtys = checkZtys;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getShengRiTime() {
        return shengRiTime;
    }

    public void setShengRiTime(String shengRiTime) {
        this.shengRiTime = shengRiTime;
    }

    /**
     * The display text is stored exactly as given and is not derived from shengRiTime.
     */
    public String getShengRiTime_Text() {
        return shengRiTime_Text;
    }

    public void setShengRiTime_Text(String shengRiTime_Text) {
        this.shengRiTime_Text = shengRiTime_Text;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLeapMonth() {
        return leapMonth;
    }

    public void setLeapMonth(String leapMonth) {
        this.leapMonth = leapMonth;
    }
}
