/*
 * Holder type the recycler adapter creates for each row; it adds only a static create factory to
 * BaseViewHolder.
 */
package com.seltador.bear.ec.utils.recycler;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class MultipleViewHolder extends BaseViewHolder
{
    public MultipleViewHolder(View view)
    {
        super(view);
    }

    public static MultipleViewHolder create(View view)
    {
        return new MultipleViewHolder(view);
    }
}
