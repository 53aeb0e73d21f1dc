/*
 * Stores the signed-in user locally and reports the outcome. saveUserAndNotify builds a UserEntity
 * from the response's "data" object, inserts it only when no row has that userId, then calls
 * notifySignResult, which marks the account signed in before invoking the matching callback.
 */
package com.seltador.bear.ec.sign;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.database.DaoManager;
import com.seltador.bear.ec.database.UserEntity;
import com.seltador.bears.app.AccountManager;

public class SignResultHandler {
    public static void saveUserAndNotify(String response, SignListener signListener, SignTypeTag tag){

        final JSONObject profileJson = JSON.parseObject(response).getJSONObject("data");
        final long userId = profileJson.getLong("userId");
        final String username = profileJson.getString("name");
        final String avatar = profileJson.getString("avatar");
        final String gender = profileJson.getString("gender");
        final String address = profileJson.getString("address");
        final UserEntity userEntity = new UserEntity(userId, username, avatar, gender, address);
        // An existing row for the same userId is left as it is; its fields are not updated from
        // this response.
        if (!isUserSaved(userEntity)){
            DaoManager.getInstance().getDao().insert(userEntity);
        }
        notifySignResult(signListener, tag);
    }

    public static void notifySignResult(SignListener signListener, SignTypeTag tag){

        // A null tag makes this switch throw NullPointerException.
        switch (tag) {
            case SIGN_IN:
                AccountManager.setSignState(true);
                signListener.onSignInSuccess();
                break;
            case SIGN_UP:
                AccountManager.setSignState(true);
                signListener.onSignUpSuccess();
                break;
            default:break;
        }
    }

    private static boolean isUserSaved(UserEntity query){
        final UserEntity result = DaoManager.getInstance().getDao().load(query.getUserId());
        return result!=null;
    }
}
