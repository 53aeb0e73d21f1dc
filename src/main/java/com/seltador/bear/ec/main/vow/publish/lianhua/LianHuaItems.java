package com.seltador.bear.ec.main.vow.publish.lianhua;

import java.util.ArrayList;
import java.util.List;

/**
 * The lotus styles offered for choosing, by their index in LianHuaStyles.
 */
public class LianHuaItems {

    public List<Integer> getItems() {
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < LianHuaStyles.names.length; i++) {
            items.add(i);
        }
        return items;
    }
}
