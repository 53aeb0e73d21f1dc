package com.seltador.bear.ec.main.qifu.qifudian;

/**
 * Incense the user holds for free: how many of the incense SweetId.
 */
public class SweetArray {

    private String SweetId;
    private String SweetCount;

    public String getSweetId() {
        return SweetId;
    }

    public void setSweetId(String SweetId) {
        this.SweetId = SweetId;
    }

    public String getSweetCount() {
        return SweetCount;
    }

    public void setSweetCount(String SweetCount) {
        this.SweetCount = SweetCount;
    }
}
