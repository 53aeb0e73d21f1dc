package com.seltador.bear.ec.utils.paging;

/**
 * The page of a paged list: starts at 1, ten rows a page.
 */
public class PageHelper {

    private static final int PAGE_SIZE = 10;
    private int page = 1;

    public int getPage() {
        return page;
    }

    public int getCurrentPage() {
        return page;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void nextPage() {
        page++;
    }

    public void incrementPage() {
        nextPage();
    }
}
