package com.seltador.bear.ec.main.index.bazi.bean;

/**
 * One row of the health reading: a body part by its element, and the advice.
 */
public class HealthItem {

    public String Title;
    public String Content;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }
}
