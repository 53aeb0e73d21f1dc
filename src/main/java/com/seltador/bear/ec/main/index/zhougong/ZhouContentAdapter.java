/*
 * Shows a list of plain strings in one row layout. Rows with an empty string are hidden, the row
 * at the chosen position gets a white background and every other row a blue one. The host picks
 * that row with setPosition, which redraws the whole list, and learns of taps through the child
 * click registered on each row's container.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;

public class ZhouContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ZhouContentAdapter() {
        super(R.layout.item_zhou_centent_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayoutCompat convertView = helper.getView(R.id.ll_all);
        // The tap on ll_all reaches the host as an item child click rather than a plain item
        // click.
        helper.setText(R.id.tv_content_ext, item)
                .addOnClickListener(R.id.ll_all);
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.ll_all, false);
        } else {
            helper.setVisible(R.id.ll_all, true);
        }
        // mPosition starts at -1, which no layout position equals, so every row stays blue until
        // setPosition is called.
        if (helper.getLayoutPosition() == mPosition) {
            convertView.setBackgroundResource(R.drawable.rec_white_zhou_shape);
        } else {
            convertView.setBackgroundResource(R.drawable.rec_blue_zhou_shape);
        }
    }

    private int mPosition = -1;

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
