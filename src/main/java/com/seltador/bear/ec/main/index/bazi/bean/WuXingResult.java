package com.seltador.bear.ec.main.index.bazi.bean;

/**
 * One element of the chart: its class seen from the day stem, and its share (percent) of the
 * birth chart and of the chart with this year added.
 */
public class WuXingResult {

    public String type;
    public String type_class;
    public float sheng_chen;
    public float nian;

    public String getType() {
        return type;
    }

    public String getType_class() {
        return type_class;
    }

    public float getSheng_chen() {
        return sheng_chen;
    }

    public float getNian() {
        return nian;
    }
}
