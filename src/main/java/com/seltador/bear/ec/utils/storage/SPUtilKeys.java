package com.seltador.bear.ec.utils.storage;

/**
 * Keys of the values that PrefsStore keeps.
 */
public enum SPUtilKeys {
    VERSION_NAME,
    LUO_PAN,
    BAZI_HINT,
    XUYUAN_HINT,
    QIFU_HINT,
    LOCAL_DATA,
    SEL_MONEY,
    LIAN_HUA_PRICE_SEL,
    PUSH_TAGS,
    PUSH_TAG
}
