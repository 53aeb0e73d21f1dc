/*
 * Binds feed entries of four view types to their row layouts in a RecyclerView, each type with its
 * own bind method. convertMultiple first caches the row's like widgets into fields and registers
 * child click ids, then dispatches on view type. Each bind method fills the text and the bordered
 * avatar and calls bindLikeState, which reads those cached fields, so they must be set before
 * dispatch. Type 7 also shows a nested three-column photo grid whose cells open a full-screen
 * viewer, while types 9 and 10 pick artwork from LianHuaLamps arrays by offsetting the sub-type. A
 * VIP badge is set last, after whichever binder ran.
 */
package com.seltador.bear.ec.main.vow.newest;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eightbear.daozhang.ui.layout.FullyGridLayoutManager;
import com.hitomi.glideloader.GlideImageLoader;
import com.hitomi.tilibrary.style.index.CircleIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.vow.publish.kongming.KongMingLamps;
import com.seltador.bear.ec.main.vow.publish.lianhua.LianHuaLamps;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.recycler.MultipleItemEntity;
import com.seltador.bear.ec.utils.recycler.MultipleQiYUanFields;
import com.seltador.bear.ec.utils.recycler.MultipleRecyclerAdapter;
import com.seltador.bear.ec.utils.recycler.MultipleViewHolder;
import com.seltador.bears.util.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class VowAdapter extends MultipleRecyclerAdapter {
    //当前条目
    private MultipleItemEntity currentEntity = null;

    /**
     * Like widgets of the row being bound. convertMultiple overwrites them for each row before
     * dispatch and bindLikeState writes through them, so they hold the right views only during one
     * convertMultiple call.
     */
    private LinearLayout likeLayout;
    private AppCompatTextView likeEmptyText;
    private AppCompatImageView likeIcon;
    /**
     * Photo grid of the row being bound, set by bindImages and read by setupImageRecycler within
     * the same call.
     */
    private RecyclerView imageRecycler;

    /**
     * Starts with no data. Types 9 and 10 share one layout and differ only in which LianHuaLamps
     * arrays and sub-type offset their bind methods use.
     */
    public VowAdapter() {
        super(null);
        addItemType(7, R.layout.item_qi_yuan);
        addItemType(8, R.layout.item_kong_ming);
        addItemType(9, R.layout.item_lian_hua);
        addItemType(10, R.layout.item_lian_hua);
    }

    /**
     * Shared binding for every row: after the base class binds, the like widgets are cached, child
     * click ids are registered, the type-specific binder runs, and the VIP badge is set last.
     */
    @Override
    protected void convertMultiple(final MultipleViewHolder holder, MultipleItemEntity entity) {
        super.convertMultiple(holder, entity);
        currentEntity = entity;

        // Must run before the switch. Each bind method calls bindLikeState, which writes to these
        // fields rather than looking the views up itself, so without this it would update the
        // previous row's widgets.
        likeLayout = holder.getView(R.id.rl_like);
        likeEmptyText = holder.getView(R.id.tv_like_empty);
        likeIcon = holder.getView(R.id.iv_like);

        // Taps on the avatar and the like area are reported through the adapter's item-child click
        // listener rather than handled here.
        holder.addOnClickListener(R.id.iv_cover)
                .addOnClickListener(R.id.tv_like_empty)
                .addOnClickListener(R.id.rl_like)
                .addOnClickListener(R.id.iv_like);


        // Any other view type gets no type-specific binding, only the shared steps around this
        // switch.
        switch (holder.getItemViewType()) {
            case 7:
                bindNormalItem(holder, entity);
                break;
            case 8:
                bindKongMingItem(holder, entity);
                break;
            case 9:
                bindLianHuaItem(holder, entity);
                break;
            case 10:
                bindLianHuaAltItem(holder, entity);
                break;
            default:
                break;
        }
        // The badge shows only when ISVIP is exactly the string "1"; null or any other value hides
        // it.
        ImageView vipHeadIcon = holder.getView(R.id.iv_vip_head);
        final String isVip = entity.getField(MultipleQiYUanFields.ISVIP);
        if ("1".equals(isVip)) {
            vipHeadIcon.setVisibility(View.VISIBLE);
        } else {
            vipHeadIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the photo grid only when the entity carries an IMAGE list. A null list hides it, while
     * an empty list keeps it visible with no cells.
     */
    private void bindImages(final MultipleViewHolder holder, MultipleItemEntity entity) {
        ArrayList<String> images = entity.getField(MultipleQiYUanFields.IMAGE);

        imageRecycler = holder.getView(R.id.rv_img);

        if (images != null) {
            imageRecycler.setVisibility(View.VISIBLE);
            setupImageRecycler(images);
        } else {
            imageRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a type 7 row: alternating background, text, like state, optional photo grid and
     * bordered avatar.
     */
    private void bindNormalItem(final MultipleViewHolder holder, MultipleItemEntity entity) {

        LinearLayoutCompat root = holder.getView(R.id.item_root);
        // The background alternates by adapter position: 0 gives green, 1 yellow, 2 green. A
        // holder with no position yet reports -1, and -1 % 2 is -1 in Java, so it gets yellow.
        int position = holder.getAdapterPosition();

        //设置背景色
        if ((position % 2) == 0) {
            root.setBackgroundResource(R.drawable.item_vow_bg_green);
        } else {
            root.setBackgroundResource(R.drawable.item_vow_bg_yellow);
        }

        //取出项目数据
        final String userImage = entity.getField(MultipleQiYUanFields.USER_IMAGE);
        // A null or empty name is shown as 匿名 further down.
        final String userName = entity.getField(MultipleQiYUanFields.USER_NAME);
        final String xuYuanMsg = entity.getField(MultipleQiYUanFields.XU_YUAN_MSG);
        final String startTime = entity.getField(MultipleQiYUanFields.START_TIME);
        final String city = entity.getField(MultipleQiYUanFields.CITY);
        // Only this binder calls bindImages; the other three never bind the photo grid.
        bindImages(holder, entity);

        bindLikeState(holder, entity);

        //设置文字
        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(userName) ? "匿名" : userName)
                .setText(R.id.tv_content, xuYuanMsg)
                .setText(R.id.tv_publish_date, startTime)
                .setText(R.id.tv_location, city);
        //圆形头像
        final String isVip = entity.getField(MultipleQiYUanFields.ISVIP);
        // Both branches load the same avatar. VIP status only changes the border colour, from
        // white to vip_circle, and the 1 dp border is converted to pixels for the screen density.
        CircleImageView cover = holder.getView(R.id.iv_cover);
        int borderColor;
        if ("1".equals(isVip)) {
            ImageLoader.loadImage(mContext, userImage, cover);
            borderColor = ContextCompat.getColor(mContext, R.color.vip_circle);
        } else {
            ImageLoader.loadImage(mContext, userImage, cover);
            borderColor = Color.WHITE;
        }
        cover.setBorderColor(borderColor);
        cover.setBorderWidth(MiscUtils.dip2px(mContext, 1.0F));
    }

    /**
     * Binds a type 8 row with the same background, text, like state and avatar steps as type 7 but
     * no photo grid; its title and content images come from KongMingLamps.
     */
    private void bindKongMingItem(final MultipleViewHolder holder, MultipleItemEntity entity) {
        LinearLayoutCompat root = holder.getView(R.id.item_root);
        int position = holder.getAdapterPosition();

        //设置背景色
        if ((position % 2) == 0) {
            root.setBackgroundResource(R.drawable.item_vow_bg_green);
        } else {
            root.setBackgroundResource(R.drawable.item_vow_bg_yellow);
        }


        //取出项目数据
        final String userImage = entity.getField(MultipleQiYUanFields.USER_IMAGE);
        final String userName = entity.getField(MultipleQiYUanFields.USER_NAME);
        final String xuYuanMsg = entity.getField(MultipleQiYUanFields.XU_YUAN_MSG);
        final String startTime = entity.getField(MultipleQiYUanFields.START_TIME);
        final String city = entity.getField(MultipleQiYUanFields.CITY);

        final String type = entity.getField(MultipleQiYUanFields.TYPE);
        final String subType = entity.getField(MultipleQiYUanFields.S_TYPE);

        // Artwork is chosen only for Type 孔明灯 with a sub-type below 16, indexed from one: sub-type
        // 1 uses TITLES[0] and CONTENTS[0], and sub-type 15 uses index 14. Otherwise both images
        // are left as they are.
        if (type != null && type.equals("孔明灯") ) {
            // Once Type matches, S_TYPE must be a numeric string, since parseInt throws on null or
            // non-digit input.
            if ( Integer.parseInt(subType)<16 ) {
                holder.setImageResource(R.id.iv_img_title, KongMingLamps.TITLES[Integer.parseInt(subType) - 1]);
                holder.setImageResource(R.id.iv_img_content, KongMingLamps.CONTENTS[Integer.parseInt(subType) - 1]);
            }
        }
        bindLikeState(holder, entity);

        //设置文字
        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(userName) ? "匿名" : userName)
                .setText(R.id.tv_content, xuYuanMsg)
                .setText(R.id.tv_publish_date, startTime)
                .setText(R.id.tv_location, city);
        //圆形头像
        final String isVip = entity.getField(MultipleQiYUanFields.ISVIP);
        CircleImageView cover = holder.getView(R.id.iv_cover);
        int borderColor;
        if ("1".equals(isVip)) {
            ImageLoader.loadImage(mContext, userImage, cover);
            borderColor = ContextCompat.getColor(mContext, R.color.vip_circle);
        } else {
            ImageLoader.loadImage(mContext, userImage, cover);
            borderColor = Color.WHITE;
        }
        cover.setBorderColor(borderColor);
        cover.setBorderWidth(MiscUtils.dip2px(mContext, 1.0F));
    }

    /**
     * Binds a type 9 row: the sub-type, offset by 16, indexes LianHuaLamps BACKGROUNDS, TITLES and
     * GIFS. It also sets the END_TIME text, like state and avatar, with no alternating background
     * and no photo grid.
     */
    private void bindLianHuaItem(MultipleViewHolder holder, MultipleItemEntity entity) {
        //取出项目数据
        final String userImage = entity.getField(MultipleQiYUanFields.USER_IMAGE);
        final String userName = entity.getField(MultipleQiYUanFields.USER_NAME);
        final String xuYuanMsg = entity.getField(MultipleQiYUanFields.XU_YUAN_MSG);
        final String startTime = entity.getField(MultipleQiYUanFields.START_TIME);
        final String city = entity.getField(MultipleQiYUanFields.CITY);
        final String subType = entity.getField(MultipleQiYUanFields.S_TYPE);

        // END_TIME is inserted into the text_lian_hua_already_time format string as given, without
        // parsing.
        final String alreadyTime = String.format(mContext.getResources().getString(R.string.text_lian_hua_already_time), (String) entity.getField(MultipleQiYUanFields.END_TIME));

        bindLikeState(holder, entity);

        // Sub-type 16 maps to index 0 and sub-type 20 to index 4. All three arrays need an entry
        // for every sub-type that reaches here, or indexing throws.
        int subId = Integer.parseInt(subType);
        subId =subId - 16;

        //设置文字
        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(userName) ? "匿名" : userName)
                .setText(R.id.tv_publish_date, startTime)
                .setText(R.id.tv_location, city)
                .setText(R.id.tv_already, alreadyTime)
                .setText(R.id.tv_content, xuYuanMsg)
                .setBackgroundRes(R.id.ll_lian_hua_bg, LianHuaLamps.BACKGROUNDS[subId])
                .setImageResource(R.id.iv_lian_hua_title, LianHuaLamps.TITLES[subId]);

        //圆形头像
        final String isVip = entity.getField(MultipleQiYUanFields.ISVIP);
        CircleImageView cover = holder.getView(R.id.iv_cover);
        int borderColor;
        if ("1".equals(isVip)) {
            ImageLoader.loadImage(mContext, userImage, cover);
            borderColor = ContextCompat.getColor(mContext, R.color.vip_circle);
        } else {
            ImageLoader.loadImage(mContext, userImage, cover);
            borderColor = Color.WHITE;
        }
        cover.setBorderColor(borderColor);
        cover.setBorderWidth(MiscUtils.dip2px(mContext, 1.0F));

        AppCompatImageView imageView = holder.getView(R.id.iv_item_gif);
        // The GIFS entry is decoded as an animated GIF into the row's image view.
        Glide.with(mContext).asGif().load(LianHuaLamps.GIFS[subId]).into(imageView);
    }

    /**
     * Binds a type 10 row the same way as type 9, but with the ALT_ arrays and an offset of 28.
     */
    private void bindLianHuaAltItem(MultipleViewHolder holder, MultipleItemEntity entity) {
        //取出项目数据
        final String userImage = entity.getField(MultipleQiYUanFields.USER_IMAGE);
        final String userName = entity.getField(MultipleQiYUanFields.USER_NAME);
        final String xuYuanMsg = entity.getField(MultipleQiYUanFields.XU_YUAN_MSG);
        final String startTime = entity.getField(MultipleQiYUanFields.START_TIME);
        final String city = entity.getField(MultipleQiYUanFields.CITY);
        final String subType = entity.getField(MultipleQiYUanFields.S_TYPE);

        final String alreadyTime = String.format(mContext.getResources().getString(R.string.text_lian_hua_already_time), (String) entity.getField(MultipleQiYUanFields.END_TIME));

        bindLikeState(holder, entity);

        int subId = Integer.parseInt(subType);
        // VowDataConverter assigns type 10 only for sub-types 28 to 35, so indexes run 0 to 7; for
        // example, 30 maps to 2.
        subId = subId - 28;

        //设置文字
        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(userName) ? "匿名" : userName)
                .setText(R.id.tv_publish_date, startTime)
                .setText(R.id.tv_location, city)
                .setText(R.id.tv_already, alreadyTime)
                .setText(R.id.tv_content, xuYuanMsg)
                .setBackgroundRes(R.id.ll_lian_hua_bg, LianHuaLamps.ALT_BACKGROUNDS[subId])
                .setImageResource(R.id.iv_lian_hua_title, LianHuaLamps.ALT_TITLES[subId]);

        //圆形头像
        final String isVip = entity.getField(MultipleQiYUanFields.ISVIP);
        CircleImageView cover = holder.getView(R.id.iv_cover);
        int borderColor;
        if ("1".equals(isVip)) {
            ImageLoader.loadImage(mContext, userImage, cover);
            borderColor = ContextCompat.getColor(mContext, R.color.vip_circle);
        } else {
            ImageLoader.loadImage(mContext, userImage, cover);
            borderColor = Color.WHITE;
        }
        cover.setBorderColor(borderColor);
        cover.setBorderWidth(MiscUtils.dip2px(mContext, 1.0F));

        AppCompatImageView imageView = holder.getView(R.id.iv_item_gif);
        // The entry is boxed to an Integer so Glide loads it as a resource id, without the asGif
        // call that type 9 uses.
        Glide.with(mContext).load(Integer.valueOf(LianHuaLamps.ALT_GIFS[subId])).into(imageView);
    }

    /**
     * Sets the like area: either an empty-state label, or the viewer avatars, the liked or unliked
     * icon and the formatted count. All writes go through the cached likeLayout, likeEmptyText and
     * likeIcon fields.
     */
    private void bindLikeState(final MultipleViewHolder holder, MultipleItemEntity entity) {
        //左下角信息状态
        final ArrayList<String> viewUsers = entity.getField(MultipleQiYUanFields.VIEW_USER);
        final int isView = entity.getField(MultipleQiYUanFields.IS_VIEW);
        //根据情况设置状态头像
        int unLikeIcon;
        int likedIcon;
        final String type = entity.getField(MultipleQiYUanFields.TYPE);
        // The icon pair depends on TYPE, which must be non-null here. Type 10 rows carry Type 许愿,
        // so although they use the LianHua layout they get the non-莲花灯 icons.
        if (type.equals("莲花灯")) {
            unLikeIcon = R.mipmap.icon_wtjc_pay;
            likedIcon = R.mipmap.icon_yjc_pay;
        } else {
            unLikeIcon = R.mipmap.menu_submit_zhu_fu;
            likedIcon = R.mipmap.xyc_btn_like;
        }

        // A null viewer list takes the empty branch. An empty but non-null list still takes the
        // else branch, showing the count with all five avatar slots hidden.
        if (viewUsers == null) {
            // INVISIBLE keeps the like area's space in the layout while the empty label is shown.
            likeLayout.setVisibility(View.INVISIBLE);
            likeEmptyText.setVisibility(View.VISIBLE);

            likeIcon.setImageResource(unLikeIcon);
        } else {

            // IS_VIEW of 1 shows the liked icon; any other value shows the unliked one.
            if (isView == 1) {
                likeIcon.setImageResource(likedIcon);
            } else {
                likeIcon.setImageResource(unLikeIcon);
            }

            AppCompatImageView view1 = holder.getView(R.id.iv_img1);
            AppCompatImageView view2 = holder.getView(R.id.iv_img2);
            AppCompatImageView view3 = holder.getView(R.id.iv_img3);
            AppCompatImageView view4 = holder.getView(R.id.iv_img4);
            AppCompatImageView view5 = holder.getView(R.id.iv_img5);
            // At most five viewer avatars are shown; entries past the fifth are ignored.
            AppCompatImageView[] imageViews = {view1, view2, view3, view4, view5};
            bindImageViews(imageViews, viewUsers);


            likeLayout.setVisibility(View.VISIBLE);
            likeEmptyText.setVisibility(View.GONE);

            // VIEW is inserted into the text_like_count format string.
            final String viewCount = String.format(mContext.getString(R.string.text_like_count), (String) entity.getField(MultipleQiYUanFields.VIEW));
            holder.setText(R.id.iv_like_count, viewCount);
        }
    }

    /**
     * A new grid adapter and a new 3-column FullyGridLayoutManager are set on every bind, so the
     * grid is rebuilt from this entity's list each time.
     */
    private void setupImageRecycler(ArrayList<String> images) {
        PhotoGridAdapter adapter = new PhotoGridAdapter(images);

        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, 3);
        imageRecycler.setLayoutManager(gridLayoutManager);
        imageRecycler.setAdapter(adapter);
    }

    /**
     * Grid of one row's photos. Each cell loads its URL with Glide and, when tapped, opens a
     * full-screen Transferee viewer over the whole list.
     */
    private class PhotoGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        ArrayList<ImageView> viewList = null;
        ArrayList<String> imageList = null;
        RequestOptions options;

        public PhotoGridAdapter(ArrayList<String> data) {
            super(R.layout.item_image, data);
            viewList = new ArrayList<>();
            imageList = data;
            // Shared by every cell: centre crop, high priority, a loading placeholder, disk
            // caching of all variants and no fade-in.
            options = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .placeholder(R.mipmap.img_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
        }

        @Override
        protected void convert(final BaseViewHolder holder, String item) {
            final ImageView imageView = holder.getView(R.id.iv_item);
            // Each convert call appends its cell's view, so the view list handed to the viewer
            // grows in bind order.
            viewList.add(imageView);
            Glide.with(mContext)
                    .load(item)
                    .apply(options)
                    .into((AppCompatImageView) holder.getView(R.id.iv_item));

            // A config is built for each cell from the full URL list and the collected views;
            // missing and failed images show ic_empty_photo.
            final Transferee viewer = Transferee.getDefault(mContext);
            final TransferConfig config = TransferConfig.build()
                    .setSourceImageList(imageList)
                    .setMissPlaceHolder(R.mipmap.ic_empty_photo)
                    .setErrorPlaceHolder(R.mipmap.ic_empty_photo)
                    .setOriginImageList(viewList)
                    .setProgressIndicator(new ProgressPieIndicator())
                    .setIndexIndicator(new CircleIndexIndicator())
                    .setJustLoadHitImage(true)
                    .setImageLoader(GlideImageLoader.with(mContext))
                    .create();

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped cell's adapter position picks the image the viewer opens on; for
                    // example, the third cell opens at index 2.
                    config.setNowThumbnailIndex(holder.getAdapterPosition());
                    viewer.apply(config).show();
                }
            });
        }
    }

    /**
     * Shows slot i only when the list has more than i entries. With three viewers, slots 0 to 2
     * load avatars and slots 3 and 4 are hidden; a null list hides all five.
     */
    private void bindImageViews(AppCompatImageView[] views, ArrayList<String> images) {
        for (int i = 0; i < views.length; i++) {
            if (images == null || images.size() <= i) {
                views[i].setVisibility(View.GONE);
            } else {
                views[i].setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, images.get(i), views[i]);
            }
        }
    }
}
