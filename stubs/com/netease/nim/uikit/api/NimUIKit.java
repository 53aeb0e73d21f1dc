// Stand-in for NetEase NIM UIKit: IM login and P2P sessions recorded in memory; friends and
// their user info answered from what the app gave through addFriend.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NimUIKit {

    public interface ContactProvider {
        List<String> getUserInfoOfMyFriends();
    }

    public interface UserInfoProvider {
        List<UserInfo> getUserInfo(List<String> accounts);
    }

    private static final Map<String, UserInfo> friends = new LinkedHashMap<>();
    private static final ContactProvider contactProvider = () -> new ArrayList<>(friends.keySet());
    private static final UserInfoProvider userInfoProvider = accounts -> {
        List<UserInfo> infos = new ArrayList<>();
        for (String account : accounts) {
            if (friends.containsKey(account)) {
                infos.add(friends.get(account));
            }
        }
        return infos;
    };
    private static LoginInfo loginInfo;
    private static String session;

    /** Logs in when the token is not empty (code 302 otherwise, as a wrong token). */
    public static void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        if (info == null || TextUtils.isEmpty(info.getToken())) {
            callback.onFailed(302);
            return;
        }
        loginInfo = info;
        callback.onSuccess(info);
    }

    public static String getAccount() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    /** Opens (here: records) a one-to-one chat with the account. */
    public static void startP2PSession(Context context, String account) {
        session = account;
    }

    public static String getP2PSession() {
        return session;
    }

    public static void addFriend(final String account, final String name, final String avatar) {
        friends.put(account, new UserInfo() {
            public String getAccount() {
                return account;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        });
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }
}
