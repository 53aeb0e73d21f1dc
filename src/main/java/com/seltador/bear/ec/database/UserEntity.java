/*
 * Immutable profile of one user, keyed by a primitive user id, so a row always has a key; the DAO
 * builds it whole from a cursor because there are no setters.
 */
package com.seltador.bear.ec.database;

/**
 * A signed-in user's profile kept in the local database, keyed by the user id.
 */
public class UserEntity {

    private long userId;
    private String name;
    private String avatar;
    private String gender;
    private String address;

    public UserEntity(long userId, String name, String avatar, String gender, String address) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.address = address;
    }

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }
}
