/*
 * Turns a sign-in HTTP response into a SignInEntity.ResultBean. The top-level "msg" field must
 * equal "ok", and ResponseHelper.getResultObject must also find status 0 and a "result" object;
 * otherwise the method returns null. Each profile, address, push, purchase, VIP and level field is
 * read from "result" by its key as a string and copied one to one into the bean, so a key absent
 * from the response leaves that property null.
 */
package com.seltador.bear.ec.sign;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.entity.SignInEntity;
import com.lzy.okgo.model.Response;

/**
 * @describe 登录数据解析
 */

public class SignInParser {

    /**
     * Example: a body {"msg":"ok","status":0,"result":{"Id":"7"}} gives a bean with Id "7" and
     * every other property null, while "msg":"ok" with status 1 gives null because getResultObject
     * rejects it. The body is parsed here and again inside getResultObject.
     */
    public static SignInEntity.ResultBean parseSignInResult(Response<String> data) {

        JSONObject jsonObject = JSON.parseObject(data.body());
        String msg = jsonObject.getString("msg");
        String status = jsonObject.getString("status");
        SignInEntity.ResultBean signInEntity = null;

        // Any msg other than "ok", including a missing one, skips the block and returns the
        // initial null.
        if ("ok".equals(msg)) {//登录成功
            JSONObject result = ResponseHelper.getResultObject(data);
            // getResultObject returns null when status is not 0, the body is HTML or not JSON, or
            // there is no "result" object.
            if (result == null) {
                return null;
            }
            String ToKen = result.getString("ToKen");
            String Id = result.getString("Id");
            String UserAccount = result.getString("UserAccount");
            String UserName = result.getString("UserName");
            String UserImage = result.getString("UserImage");
            String UserSex = result.getString("UserSex");
            String UserPay = result.getString("UserPay");
            // UserTime is taken from the "UserShengRi" key, the same key read again for
            // UserShengRi below, so both properties carry the same value.
            String UserTime = result.getString("UserShengRi");

            // The "UserAdrName" key feeds the bean's AddressUserName property, not UserName.
            String AddressUserName = result.getString("UserAdrName");
            String UserAdrProvince = result.getString("UserAdrProvince");
            String UserAdrCity = result.getString("UserAdrCity");
            String UserAdr = result.getString("UserAdr");
            String UserMobile = result.getString("UserMobile");

            String PushHuangLi = result.getString("PushHuangLi");
            String PushQiFuDian = result.getString("PushQiFuDian");
            String PushXuYuanChi = result.getString("PushXuYuanChi");
            String PushHuoDong = result.getString("PushHuoDong");
            String UserCollect = result.getString("UserCollect");
            String XuYuanChiCount = result.getString("XuYuanChiCount");
            String BuyShengXiao = result.getString("BuyShengXiao");
            String BuyXingZuo = result.getString("BuyXingZuo");
            String UserFocus = result.getString("UserFocus");
            String UserFriends = result.getString("UserFriends");
            // This response key is lower-camel "isBuy" while its neighbours are capitalized, and
            // the lookup is case-sensitive.
            String IsBuy = result.getString("isBuy");
            String UserShenXiao = result.getString("UserShenXiao");
            String UserXingZuo = result.getString("UserXingZuo");
            String UserShengRi = result.getString("UserShengRi");
            String IsVip = result.getString("IsVip");
            String IsDaShi = result.getString("IsDaShi");
            String VipTime = result.getString("VipTime");
            String UserDynamic = result.getString("UserDynamic");
            String UserOpenId = result.getString("UserOpenId");
            String WxOpenId = result.getString("WxOpenId");
            String UserImToken = result.getString("UserImToken");
            String UserLevel = result.getString("UserLevel");
            String VipMsg = result.getString("VipMsg");
            String UserLevel_Lv = result.getString("UserLevel_Lv");
            String UserLevel_Text = result.getString("UserLevel_Text");
            // Setters copy the strings unchanged; no value is trimmed, converted or checked.
            signInEntity = new SignInEntity.ResultBean();
            signInEntity.setIsBuy(IsBuy);
            signInEntity.setToKen(ToKen);
            signInEntity.setId(Id);
            signInEntity.setUserAccount(UserAccount);
            signInEntity.setUserName(UserName);
            signInEntity.setUserImage(UserImage);
            signInEntity.setUserSex(UserSex);
            signInEntity.setUserPay(UserPay);
            signInEntity.setUserTime(UserTime);

            signInEntity.setUserAdrProvince(UserAdrProvince);
            signInEntity.setUserAdrCity(UserAdrCity);
            signInEntity.setUserAdr(UserAdr);
            signInEntity.setUserMobile(UserMobile);

            signInEntity.setPushHuangLi(PushHuangLi);
            signInEntity.setPushQiFuDian(PushQiFuDian);
            signInEntity.setPushXuYuanChi(PushXuYuanChi);
            signInEntity.setPushHuoDong(PushHuoDong);

            signInEntity.setAddressUserName(AddressUserName);
            signInEntity.setUserCollect(UserCollect);
            signInEntity.setXuYuanChiCount(XuYuanChiCount);
            signInEntity.setBuyShengXiao(BuyShengXiao);
            signInEntity.setBuyXingZuo(BuyXingZuo);
            signInEntity.setUserFocus(UserFocus);
            signInEntity.setUserFriends(UserFriends);
            signInEntity.setUserShenXiao(UserShenXiao);
            signInEntity.setUserXingZuo(UserXingZuo);
            signInEntity.setUserShengRi(UserShengRi);
            signInEntity.setIsVip(IsVip);
            signInEntity.setIsDaShi(IsDaShi);
            signInEntity.setVipTime(VipTime);
            signInEntity.setUserDynamic(UserDynamic);

            signInEntity.setUserOpenId(UserOpenId);
            signInEntity.setWxOpenId(WxOpenId);
            signInEntity.setUserImToken(UserImToken);
            signInEntity.setUserLevel(UserLevel);
            signInEntity.setVipMsg(VipMsg);
            signInEntity.setUserLevel_Lv(UserLevel_Lv);
            signInEntity.setUserLevel_Text(UserLevel_Text);
        }
        return signInEntity;
    }
}
