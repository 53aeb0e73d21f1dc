/*
 * Holds one user from the list of people who blessed a wish. Every field except isFocus is final,
 * so after construction only the follow state can change.
 */
package com.seltador.bear.ec.main.user.like;

/**
 * A user who blessed a wish, and whether the signed-in user follows them ("1").
 */
public class LikeListEntity {

    private final String id;
    private final String userName;
    private final String userSex;
    private final String userImage;
    private final String userXingZuo;
    /**
     * Not final, so a follow or unfollow can update this entry in place without rebuilding it. Any
     * value other than "1" means not followed.
     */
    private String isFocus;
    private final String isVip;

    public LikeListEntity(String id, String userName, String userSex, String userImage, String userXingZuo, String isFocus, String isVip) {
        this.id = id;
        this.userName = userName;
        this.userSex = userSex;
        this.userImage = userImage;
        this.userXingZuo = userXingZuo;
        this.isFocus = isFocus;
        this.isVip = isVip;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserXingZuo() {
        return userXingZuo;
    }

    public String getIsFocus() {
        return isFocus;
    }

    /**
     * The only setter on this class. Because it changes the entry in place, every holder of this
     * reference sees the new value.
     */
    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getIsVip() {
        return isVip;
    }
}
