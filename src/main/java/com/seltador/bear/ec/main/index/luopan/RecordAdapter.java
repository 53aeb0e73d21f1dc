/*
 * Lists saved compass records and, in open mode, lets the user check rows one tap at a time. The
 * owner calls setOpen to switch modes and setSelectedPosition with the tapped row. The next redraw
 * flips that row's tag and adds or removes its compass id in a comma-separated string. It then
 * resets the pending position so later redraws do not flip the row again. getSelectedIds returns
 * that string without its trailing comma.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.support.v7.widget.AppCompatImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecordAdapter extends BaseQuickAdapter<RecordEntity.ResultBean,BaseViewHolder> {

    /**
     * Holds a tapped row only until its next bind uses it, then returns to -1.
     */
    private int selectedPosition = -1;
    private boolean open;
    private int tag;
    // Comma-separated compass ids of the selected records
    private String selectedIds = "";


    public RecordAdapter() {
        super(AppResources.LayoutRes.item_luo_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordEntity.ResultBean item) {
        helper.setText(AppResources.IdRes2.tv_content_ext,item.getTitle());
        helper.addOnClickListener(AppResources.IdRes2.ll_all);

        RelativeLayout ll_all =  helper.getView(AppResources.IdRes2.ll_all);
        AppCompatImageView iv_duo =  helper.getView(AppResources.IdRes2.iv_duo);
        if (open) {
            // The toggle runs during binding, so it happens only when the notifyDataSetChanged in
            // setSelectedPosition rebinds the row. The tag stored on the item keeps the checked
            // state through later recycling.
            if (helper.getLayoutPosition() == selectedPosition) {
                if (item.getTag() == 0) {
                    item.setTag(1);
                } else {
                    item.setTag(0);
                }
                toggleSelection(item.getCompassId());
                selectedPosition = -1;
                helper.setTag(AppResources.IdRes2.ll_all, tag);
            }

         // Tag 1 shows the checked icon; any other value shows the unchecked one.
         if (item.getTag() == 1) {
                iv_duo.setImageResource(AppResources.DrawableIds.icon_lpgouxuan1);
            } else {
                iv_duo.setImageResource(AppResources.DrawableIds.icon_lpgouxuan2);
            }
        } else {
            // Outside open mode every row shows the arrow icon, and item tags keep their current
            // values.
            iv_duo.setImageResource(AppResources.DrawableIds.icon_right);
        }
    }

    /**
     * For example, with "a,b," toggling "c" gives "a,b,c,". Toggling "a" then rebuilds the string
     * through a HashSet, which drops duplicates and may reorder the ids, giving something like
     * "c,b,". split discards trailing empty pieces, so the final comma adds no empty id.
     */
    private void toggleSelection(String pos) {
        if (!Arrays.asList(selectedIds.split(",")).contains(pos)) {
            selectedIds = selectedIds + pos + ",";
        } else {
            StringBuilder sb = new StringBuilder();
            List<String> myList = new ArrayList<String>(Arrays.asList(selectedIds.split(",")));
            Set<String> s = new HashSet<String>(myList);
            for (String cur : s.toArray(new String[0])) {
                if (pos.equals(cur)) {
                    continue;
                }
                sb.append(cur).append(",");
            }
            selectedIds = sb.toString();
        }
    }

    /**
     * Drops the last character, which is the trailing comma that toggleSelection always adds. For
     * example, "a,b," returns "a,b". An empty string returns "" because substringLength stays 0.
     */
    public String getSelectedIds() {
        int substringLength = 0;
        int length = selectedIds.length();
        if (length > 0) {
            substringLength = length - 1;

        }
        String substring = selectedIds.substring(0, substringLength);
        return substring;
    }

    public void setOpen(boolean open) {
        this.open = open;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
