/*
 * Backs a ViewPager with a fixed list of fragments, one page each in list order; titles, when
 * given, label the pages by the same index for a tab strip.
 */
package com.seltador.bear.ec.main.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, with optional titles for a tab strip.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public FragmentAdapter(FragmentManager manager, List<Fragment> fragments) {
        // Without titles, getPageTitle returns null for every page.
        this(manager, fragments, null);
    }

    public FragmentAdapter(FragmentManager manager, List<Fragment> fragments, String[] titles) {
        super(manager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must be at least as long as the fragment list, or a title lookup past
        // its end throws.
        return titles == null ? null : titles[position];
    }
}
