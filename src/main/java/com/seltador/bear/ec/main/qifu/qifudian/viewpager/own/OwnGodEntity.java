/*
 * Carries one altar god as read from the server, with plain getters and setters and no checks, so
 * any field may be null.
 */
package com.seltador.bear.ec.main.qifu.qifudian.viewpager.own;

/**
 * A god on the user's altar: its name and picture, and what has been offered to it (GodMsg).
 */
public class OwnGodEntity {

    /**
     * Sent as godid with each purchase made for this god.
     */
    private String GodId;
    private String GodName;
    private String GodPic;
    private String GodMsg;

    public String getGodId() {
        return GodId;
    }

    public void setGodId(String GodId) {
        this.GodId = GodId;
    }

    public String getGodName() {
        return GodName;
    }

    public void setGodName(String GodName) {
        this.GodName = GodName;
    }

    public String getGodPic() {
        return GodPic;
    }

    public void setGodPic(String GodPic) {
        this.GodPic = GodPic;
    }

    public String getGodMsg() {
        return GodMsg;
    }

    public void setGodMsg(String GodMsg) {
        this.GodMsg = GodMsg;
    }

    /**
     * Prints only the id and the name; the picture and the message are left out.
     */
    @Override
    public String toString() {
        return "OwnGodEntity{GodId='" + GodId + "', GodName='" + GodName + "'}";
    }
}
