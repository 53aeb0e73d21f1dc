package com.seltador.bear.ec.main.qifu.hehua;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.main.qifu.fangsheng.MenuAdapter;
import com.seltador.bear.ec.main.qifu.hehua.rank.ZhuFuRankAdapter;
import com.seltador.bear.ec.main.qifu.tree.WishTreeDelegate;

/**
 * 和合神: light a lotus lamp with a blessing for love and harmony, and the ranking of blessings
 * with the days their lamps have left.
 */
public class HeHuaDelegate extends WishTreeDelegate {

    public HeHuaDelegate() {
        super("HeHua", "和合神");
    }

    @Override
    protected BaseQuickAdapter createMenuAdapter() {
        return new MenuAdapter();
    }

    @Override
    protected BaseQuickAdapter createRankAdapter() {
        return new ZhuFuRankAdapter();
    }
}
