/*
 * Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator (ConvenientBanner, not
 * served): ConvenientBanner asks it for a new Holder for every page it shows.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder> {

    H createHolder();
}
