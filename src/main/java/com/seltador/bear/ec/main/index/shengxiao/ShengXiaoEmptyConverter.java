/*
 * Supplies a converter whose buildEntities gives null rather than a list, so it produces no
 * entities.
 */
package com.seltador.bear.ec.main.index.shengxiao;

import com.seltador.bear.ec.utils.recycler.MultipleDataConverter;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class ShengXiaoEmptyConverter extends MultipleDataConverter {

    @Override
    public ArrayList<MultipleItemEntity> buildEntities() {
        return null;
    }
}
