package com.seltador.bear.ec.main.index.phone;

import com.seltador.bear.ec.main.index.liuren.LiuRenDelegate;

/**
 * The analysis of a number from HaoMa.aspx. type "0" is a mobile number, "1" a QQ number.
 */
public class PhoneContentDelegate extends LiuRenDelegate {

    public static PhoneContentDelegate newInstance(String number, String type) {
        return newInstance(new PhoneContentDelegate(), "号码分析", null, "HaoMa.aspx", number, type);
    }
}
