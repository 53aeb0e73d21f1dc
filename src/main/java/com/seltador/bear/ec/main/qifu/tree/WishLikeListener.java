package com.seltador.bear.ec.main.qifu.tree;

import com.seltador.bear.ec.main.qifu.hehua.MenuEntity;

/**
 * Called when the user likes the wish shown on a card.
 */
public interface WishLikeListener {
    void onLike(MenuEntity.LightItems item);
}
