/*
 * Holds the home sub menu's entries and builds the flat row list that a sectioned adapter needs.
 * convert adds three group headers, each followed by the entries filed under it, and wraps every
 * entry in a MySection through the private add helper. Each entry pairs a display name with an
 * ItemClick constant, which lets a tap be told apart without matching on the text.
 */
package com.seltador.bear.ec.main.index.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the home sub menu: its name and the screen a tap opens.
 */
public class SubMenuEntity {

    /**
     * One constant per entry that convert adds; each of the 16 constants is used exactly once.
     */
    public enum ItemClick {
        LIUREN, XINGMING_FENXI, HAOMA_FENXI, GONGSI_FENXI, ZHOUGONG, SHENGXIAO_PEIDUI, XINGZUO_PEIDUI,
        FANGSHENGCHI, XUYUANSHU, HEHUADENG,
        ZICANZHU, PINGAN_KOU, JIUXING_BUJU, JIAJU_FENGSHUI, HUAJIE_TAISUI, FENGSHUI_KANCE
    }

    private final String name;
    private final ItemClick itemclick;

    public SubMenuEntity(String name, ItemClick itemclick) {
        this.name = name;
        this.itemclick = itemclick;
    }

    public String getName() {
        return name;
    }

    public ItemClick getItemclick() {
        return itemclick;
    }

    /** The sub menu in groups, each header followed by its entries. */
    public static List<MySection> convert() {
        // Rows are positional: an entry belongs to the nearest header above it, so a new entry
        // must go after its group's header and before the next one. The result has 19 rows, 3
        // headers and 16 entries.
        List<MySection> sections = new ArrayList<>();
        sections.add(new MySection(true, "趣味测算"));
        add(sections, "小六壬", ItemClick.LIUREN);
        add(sections, "姓名分析", ItemClick.XINGMING_FENXI);
        add(sections, "号码分析", ItemClick.HAOMA_FENXI);
        add(sections, "公司分析", ItemClick.GONGSI_FENXI);
        add(sections, "周公解梦", ItemClick.ZHOUGONG);
        add(sections, "生肖配对", ItemClick.SHENGXIAO_PEIDUI);
        add(sections, "星座配对", ItemClick.XINGZUO_PEIDUI);
        sections.add(new MySection(true, "祈福许愿"));
        add(sections, "放生池", ItemClick.FANGSHENGCHI);
        add(sections, "许愿树", ItemClick.XUYUANSHU);
        add(sections, "荷花灯", ItemClick.HEHUADENG);
        sections.add(new MySection(true, "开运风水"));
        add(sections, "紫蚕珠", ItemClick.ZICANZHU);
        add(sections, "平安扣", ItemClick.PINGAN_KOU);
        add(sections, "九星布局", ItemClick.JIUXING_BUJU);
        add(sections, "家居风水", ItemClick.JIAJU_FENGSHUI);
        add(sections, "化解太岁", ItemClick.HUAJIE_TAISUI);
        add(sections, "风水勘测", ItemClick.FENGSHUI_KANCE);
        return sections;
    }

    /**
     * Wraps the entry with the non-header constructor of MySection.
     */
    private static void add(List<MySection> sections, String name, ItemClick itemClick) {
        sections.add(new MySection(new SubMenuEntity(name, itemClick)));
    }
}
