package com.seltador.bear.ec.chat;

import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.storage.UserStorage;

/**
 * The signed-in user's IM account: the user id, which the login prefixes with "u".
 */
public class ImAccount {

    public static String getAccount() {
        SignInEntity.ResultBean user = UserStorage.getUserInfo();
        return user == null ? null : user.getId();
    }
}
