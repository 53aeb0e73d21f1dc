/*
 * Binds each QiuQianEntity.Content row to the item_qiu_layout view. The title background
 * alternates by row position. The message is shown either as plain text or, when it contains "→",
 * split into lines inside a three-column staggered grid served by a new QiuItemAdapter. The
 * rv_list and list fields are overwritten on every bind and then read by initRecyclerView, so
 * convert must set both before calling it.
 */
package com.seltador.bear.ec.main.qifu.qiuqian;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;

import java.util.Arrays;
import java.util.List;

public class QiuContentAdapter extends BaseQuickAdapter<QiuQianEntity.Content, BaseViewHolder> {

    public QiuContentAdapter(FragmentActivity context) {
        // Passes null as the initial data, so rows have to be supplied to the adapter later.
        super(AppResources.LayoutRes.item_qiu_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiuQianEntity.Content item) {
        int layoutPosition = helper.getLayoutPosition();
        TextView tv_title = (TextView) helper.getView(AppResources.IdRes2.tv_title);
        TextView tv_content = (TextView) helper.getView(AppResources.IdRes2.tv_content_ext);
        rv_list = (RecyclerView) helper.getView(AppResources.IdRes2.rv_list);

        // Even positions get the blue shape and odd ones the pink shape, so position 0 is blue and
        // position 1 is pink; both branches set a background because recycled holders keep the
        // previous one.
        if (layoutPosition % 2 == 0) {
            tv_title.setBackgroundResource(AppResources.Drawable2.rec_blue_shape);
        } else {
            tv_title.setBackgroundResource(AppResources.Drawable2.rec_pink_shape);
        }
        tv_title.setText(item.getTitle());
        String msg = item.getMsg();

        // Messages containing arrows are shown line by line in a grid
        if (msg.contains("→")) {
            rv_list.setVisibility(View.VISIBLE);
            // A message "a→b\r\nc→d" becomes two cells; only CRLF breaks split, and trailing empty
            // lines are dropped by String.split.
            list = Arrays.asList(msg.split("\r\n"));
            initRecyclerView();
            tv_content.setVisibility(View.GONE);
        } else {
            rv_list.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(item.getMsg());
        }
    }

    private List<String> list;
    private RecyclerView rv_list;

    /**
     * Creates a fresh layout manager and adapter on each bind, so a recycled row never shows the
     * grid of an earlier item.
     */
    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        //设置布局管理器
        rv_list.setLayoutManager(layoutManager);
        //设置Adapter
        QiuItemAdapter adapter = new QiuItemAdapter();
        rv_list.setAdapter(adapter);

        adapter.setNewData(list);
    }

}
