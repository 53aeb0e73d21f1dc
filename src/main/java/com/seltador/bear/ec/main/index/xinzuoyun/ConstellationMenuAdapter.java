/*
 * Binds constellation menu entries to rows of a single view type, 5. Each row shows the entry's
 * name, a time text looked up from that name and its drawable icon, and the row container is made
 * clickable.
 */
package com.seltador.bear.ec.main.index.xinzuoyun;

import android.widget.ImageView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bear.ec.utils.recycler.MultipleFields;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bear.ec.utils.recycler.MultipleRecyclerAdapter;
import com.seltador.bear.ec.utils.recycler.MultipleViewHolder;
import com.seltador.bears.util.image.ImageLoader;

import java.util.List;

public class ConstellationMenuAdapter extends MultipleRecyclerAdapter {

    public ConstellationMenuAdapter(List<MultipleItemEntity> data) {
        super(data);
        // 注册垂直列表布局
        addItemType(5, AppResources.LayoutRes.item_xin_zuo_yun_menu_index);
    }

    /**
     * 将条目数据绑定到控件上
     */
    @Override
    protected void convertMultiple(MultipleViewHolder helper, MultipleItemEntity item) {
        super.convertMultiple(helper, item);
        switch (helper.getItemViewType()) {
            case 5:
                final String name = item.getField(MultipleFields.NAME);
                // IMAGE_URL holds an int drawable id for these entries rather than a URL, so it is
                // read as int and passed straight to ImageLoader.load.
                final int img = item.getField(MultipleFields.IMAGE_URL);
                final String time = ZodiacUtils.getTimeText(name);
                helper.setText(AppResources.IdRes2.tv_menu_name, name);
                helper.setText(AppResources.IdRes2.tv_time, time);

                ImageLoader.load(mContext, img, ((ImageView) helper.getView(AppResources.IdRes2.iv_img)));

                // 增加子视图到点击
                helper.addOnClickListener(AppResources.IdRes2.rl_vertical_list_container);
                break;
        }
    }
}
