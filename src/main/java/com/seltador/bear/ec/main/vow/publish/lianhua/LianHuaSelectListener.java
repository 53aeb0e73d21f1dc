/*
 * Callback that reports two int indices when an entry is selected.
 */
package com.seltador.bear.ec.main.vow.publish.lianhua;

public interface LianHuaSelectListener {
    void onSelect(int startIndex,int position);
}
