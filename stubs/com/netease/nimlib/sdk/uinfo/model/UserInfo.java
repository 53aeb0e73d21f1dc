// Stand-in for NetEase NIM SDK: an IM user's account, name and avatar.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {

    String getAccount();

    String getName();

    String getAvatar();
}
