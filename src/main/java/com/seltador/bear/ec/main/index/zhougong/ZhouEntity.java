package com.seltador.bear.ec.main.index.zhougong;

/**
 * One dream of the zgdream table found by the search: its group, subcategory and title.
 */
public class ZhouEntity {

    private String groups;
    private String subcat;
    private String title;

    public String getGroups() { return groups; }
    public void setGroups(String groups) { this.groups = groups; }
    public String getSubcat() { return subcat; }
    public void setSubcat(String subcat) { this.subcat = subcat; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
