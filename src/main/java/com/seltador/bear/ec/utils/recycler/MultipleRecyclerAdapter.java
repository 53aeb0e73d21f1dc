/*
 * Binds MultipleItemEntity rows to four layouts in a RecyclerView. init maps each item type to a
 * layout, and createBaseViewHolder makes every holder a MultipleViewHolder. convert hands each row
 * to convertMultiple, which reads the text, the image URL or the banner list from the entity
 * according to its view type. getSpanSize lets a grid layout give each row the width stored in its
 * SPAN_SIZE field. The adapter also serves as the banner's click listener and as its own span
 * lookup.
 */
package com.seltador.bear.ec.utils.recycler;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bears.ui.banner.BannerHelper;
import com.seltador.bears.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MultipleRecyclerAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> implements
        OnItemClickListener, BaseQuickAdapter.SpanSizeLookup {

    /**
     * Set after the first banner binding, so every later bind of a banner row, including a
     * recycled one, skips the setup.
     */
    private boolean bannerLoaded;

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // The cast holds because createBaseViewHolder always returns a MultipleViewHolder.
        convertMultiple((MultipleViewHolder) helper, item);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return createViewHolder(view);
    }

    protected MultipleRecyclerAdapter(List<MultipleItemEntity> data) {
        super(data);
        bannerLoaded = false;
        init();
    }

    public static MultipleRecyclerAdapter createFromList(List<MultipleItemEntity> data) {
        return new MultipleRecyclerAdapter(data);
    }

    public static MultipleRecyclerAdapter createFromConverter(MultipleDataConverter converter) {
        // buildEntities runs once here, so the converter's data and key must be set beforehand or
        // its getters throw.
        return new MultipleRecyclerAdapter(converter.buildEntities());
    }

    private void init() {
        addItemType(MultipleItemType.TEXT, R.layout.item_multiple_text);
        addItemType(MultipleItemType.IMAGE, R.layout.item_multiple_image);
        addItemType(MultipleItemType.IMAGE_TEXT, R.layout.item_multiple_image_text);
        addItemType(MultipleItemType.BANNER, R.layout.item_multiple_banner);

        setSpanSizeLookup(this);

        openLoadAnimation();
        // With isFirstOnly(false), the load animation plays each time a row comes into view, not
        // only on its first appearance.
        isFirstOnly(false);
    }

    protected MultipleViewHolder createViewHolder(View view) {
        return MultipleViewHolder.create(view);
    }

    protected void convertMultiple(MultipleViewHolder holder, MultipleItemEntity entity) {
        final String text;
        final String imageUrl;
        switch (holder.getItemViewType()) {
            case MultipleItemType.TEXT:
                text = entity.getField(MultipleFields.TEXT);
                holder.setText(R.id.tv_single, text);
                break;
            case MultipleItemType.IMAGE:
                imageUrl = entity.getField(MultipleFields.IMAGE_URL);
                ImageLoader.load(mContext, imageUrl, (ImageView) holder.getView(R.id.iv_single));
                break;
            case MultipleItemType.IMAGE_TEXT:
                text = entity.getField(MultipleFields.TEXT);
                imageUrl = entity.getField(MultipleFields.IMAGE_URL);
                holder.setText(R.id.tv_multiple, text);
                ImageLoader.load(mContext, imageUrl, (ImageView) holder.getView(R.id.iv_multiple));
                break;
            case MultipleItemType.BANNER:
                // 轮播图只初始化一次
                if (!bannerLoaded) {
                    final ArrayList<String> banners = entity.getField(MultipleFields.BANNERS);
                    final ConvenientBanner<String> convenientBanner = holder.getView(R.id.banner_recycle_item);
                    BannerHelper.setup(convenientBanner, banners, this);
                    bannerLoaded = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // Every entity needs an Integer SPAN_SIZE, because a missing value unboxes null and
        // throws. In a grid of two spans, a row with 2 fills the full width and a row with 1 takes
        // half.
        return (Integer) getData().get(position).getField(MultipleFields.SPAN_SIZE);
    }

    @Override
    public void onItemClick(int position) {
    }
}
