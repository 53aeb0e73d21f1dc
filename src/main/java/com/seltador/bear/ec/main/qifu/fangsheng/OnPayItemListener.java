/*
 * Callback that receives the pay option chosen when the dialog is confirmed.
 */
package com.seltador.bear.ec.main.qifu.fangsheng;

public interface OnPayItemListener {
    void onPaySelected(DialogEntity.ItemPayList item);
}
