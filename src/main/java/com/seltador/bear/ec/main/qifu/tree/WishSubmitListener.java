package com.seltador.bear.ec.main.qifu.tree;

import com.seltador.bear.ec.main.qifu.fangsheng.DialogEntity;

/**
 * Called with the chosen pay option, filled with the wish text and place, when a wish is submitted.
 */
public interface WishSubmitListener {
    void onSubmit(DialogEntity.ItemPayList item);
}
