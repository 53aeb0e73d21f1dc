package com.seltador.bear.ec.main.index.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the home sub menu: a group header or an entry.
 */
public class MySection extends SectionEntity<SubMenuEntity> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(SubMenuEntity entity) {
        super(entity);
    }
}
