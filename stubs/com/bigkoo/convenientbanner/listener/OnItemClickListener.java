/*
 * Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener (ConvenientBanner, not
 * served): told which page of a ConvenientBanner was tapped.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position indexes the list given to ConvenientBanner.setPages. */
    void onItemClick(int position);
}
