package com.seltador.bear.ec.main.qifu.fangsheng;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.main.qifu.hehua.MenuEntity;
import com.seltador.bear.ec.main.qifu.tree.WishTreeDelegate;

/**
 * 放生池: release a life (with the pay choice of its dialog) and the merit ranking of releases.
 */
public class FangShengDelegate extends WishTreeDelegate {

    public FangShengDelegate() {
        super("FangSheng", "放生池");
    }

    @Override
    protected BaseQuickAdapter createMenuAdapter() {
        return new MenuAdapter();
    }

    @Override
    protected BaseQuickAdapter createRankAdapter() {
        return new GongDeAdapter();
    }

    @Override
    protected void showPayDialog(MenuEntity item) {
        FangShengDialog.create2(_mActivity).setData(item, getUserInfo()).setListener(this::pay).show();
    }
}
