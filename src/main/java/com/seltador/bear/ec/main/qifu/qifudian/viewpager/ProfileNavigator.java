package com.seltador.bear.ec.main.qifu.qifudian.viewpager;

import com.seltador.bear.ec.database.QiFuDianProfile;
import com.seltador.bear.ec.main.qifu.qifudian.QiFuDianActivity;

/**
 * Takes an offering chosen in the goods popup to the open blessing shop.
 */
public class ProfileNavigator {

    /** The open blessing shop, set while it exists. */
    public static QiFuDianActivity host;

    public static void selectGoods(QiFuDianProfile profile, String fortuneId, String sourceId) {
        if (host != null) {
            host.offer(profile, fortuneId);
        }
    }
}
