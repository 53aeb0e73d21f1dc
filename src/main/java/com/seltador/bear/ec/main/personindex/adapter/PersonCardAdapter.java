/*
 * Renders each user-info record as a card in a BaseQuickAdapter list, choosing between two layouts
 * by whether the record has a user name. A record with a name fills the personal card (avatar,
 * level badge, date, wave progress, constellation line) and stores its avatar URL and
 * constellation in fields. A record without one shows a tag card: its centre avatar reuses that
 * stored URL, and layoutTags with findFreePosition places the tag texts in a ring around it. Tag
 * positions and text sizes are cached in fields, so later layouts repeat the same ring. Bind order
 * therefore matters, because a tag card shows the avatar of the named card bound last before it.
 */
package com.seltador.bear.ec.main.personindex.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.personindex.bean.PersonIndexBean;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.view.WaveView;
import com.seltador.bears.util.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PersonCardAdapter extends BaseQuickAdapter<PersonIndexBean.ResultBean.UserInfoBean, BaseViewHolder> {

    /**
     * Set by the last bound card with a user name and read by nameless cards for their centre
     * avatar. Null until such a card binds.
     */
    String avatarUrl;
    /**
     * Centre points {x, y} of the ring tags, one per tag index. Filled on the first layout and
     * reused once it holds as many entries as the current tag list.
     */
    List<int[]> positions;
    /**
     * Text size in sp for each tag index, cached like positions so a rebuilt ring keeps the same
     * sizes.
     */
    List<Integer> textSizes;
    /**
     * Takes the first non-empty constellation value and keeps it, so later cards show that first
     * value.
     */
    String xingZuo;

    public PersonCardAdapter(@Nullable List<PersonIndexBean.ResultBean.UserInfoBean> data) {
        // Every view id looked up in convert comes from the adapter_card layout.
        super(AppResources.LayoutRes.adapter_card, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(final BaseViewHolder helper, PersonIndexBean.ResultBean.UserInfoBean item) {
        ImageView bgCard = helper.getView(AppResources.IdRes2.iv_bg);
        final ConstraintLayout clMyCard = helper.getView(AppResources.IdRes2.cl_my_card);
        ImageView ivShare = helper.getView(AppResources.IdRes2.iv_share);
        final RelativeLayout rlCard = helper.getView(AppResources.IdRes2.rl_card);
        View view1 = helper.getView(AppResources.IdRes2.view_point_1);
        View view2 = helper.getView(AppResources.IdRes2.view_point_2);
        TextView text = helper.getView(AppResources.IdRes2.text);

        // A null or empty user name selects the tag card, and any other value selects the personal
        // card.
        if (TextUtils.isEmpty(item.getUserName())) {//用户信息为空
            helper.setText(AppResources.IdRes2.tv_tilte, item.getTag_Title());
            bgCard.setImageResource(AppResources.DrawableIds.ic_card_bg);
            clMyCard.setVisibility(View.GONE);
            ivShare.setVisibility(View.VISIBLE);
            rlCard.setVisibility(View.VISIBLE);
            CircleImageView ivHead2 = helper.getView(AppResources.IdRes2.iv_head_second);
            // avatarUrl is whatever a personal card stored earlier, and stays null if none has
            // bound yet.
            ImageLoader.loadAvatar
                    (mContext, avatarUrl, ivHead2);
            layoutTags(rlCard, item, ivHead2);
            // Registers iv_share so the adapter's child-click listener receives its clicks.
            helper.addOnClickListener(AppResources.IdRes2.iv_share);
            text.setVisibility(View.GONE);
            // view1 and view2 swap drawables between the two branches as a two-dot indicator. Here
            // the second dot gets the 8dp white circle.
            view2.setBackground(ContextCompat.getDrawable(mContext, AppResources.Drawable2.shape_white_circle_8dp));
            view1.setBackground(ContextCompat.getDrawable(mContext, AppResources.Drawable2.shape_half_white_circle_full));

        } else {//用户信息不为空
            view1.setBackground(ContextCompat.getDrawable(mContext, AppResources.Drawable2.shape_white_circle_8dp));
            view2.setBackground(ContextCompat.getDrawable(mContext, AppResources.Drawable2.shape_half_white_circle_full));
            text.setVisibility(View.VISIBLE);
            rlCard.setVisibility(View.GONE);
            int defultHead;
            // getUserSex is dereferenced, so a named record with a null sex throws
            // NullPointerException.
            if (item.getUserSex().equals(mContext.getString(AppResources.StringRes.text_female))) {
                defultHead = AppResources.DrawableIds.default_head;
            } else {
                defultHead = AppResources.DrawableIds.default_head_women;
            }
            ivShare.setVisibility(View.GONE);
            clMyCard.setVisibility(View.VISIBLE);
            bgCard.setImageResource(AppResources.DrawableIds.bg_card_gerenyunshi1);
            if (item.getUserLevel() != null) {
                // Takes the text between "Level_" and ".png": for "Level_3.png" the substring is
                // "Level_3", which becomes "3". If either marker is absent, indexOf gives -1 and
                // substring throws.
                String leve = item.getUserLevel().substring(item.getUserLevel().indexOf("Level_"), item.getUserLevel().indexOf(".png")).replace("Level_", "");
                // Values 1 to 7 each set "LV", the number and a label on the same red badge. Any
                // other value leaves iv_level unchanged.
                switch (leve) {
                    case "1":
                        helper.setText(AppResources.IdRes2.iv_level, "LV" + leve + " 天枢")
                                .setBackgroundRes(AppResources.IdRes2.iv_level, AppResources.Drawable2.red_level_shape);
                        break;
                    case "2":
                        helper.setText(AppResources.IdRes2.iv_level, "LV" + leve + " 天璇")
                                .setBackgroundRes(AppResources.IdRes2.iv_level, AppResources.Drawable2.red_level_shape);
                        break;
                    case "3":
                        helper.setText(AppResources.IdRes2.iv_level, "LV" + leve + " 天玑")
                                .setBackgroundRes(AppResources.IdRes2.iv_level, AppResources.Drawable2.red_level_shape);
                        break;
                    case "4":
                        helper.setText(AppResources.IdRes2.iv_level, "LV" + leve + " 天权")
                                .setBackgroundRes(AppResources.IdRes2.iv_level, AppResources.Drawable2.red_level_shape);
                        break;
                    case "5":
                        helper.setText(AppResources.IdRes2.iv_level, "LV" + leve + " 玉衡")
                                .setBackgroundRes(AppResources.IdRes2.iv_level, AppResources.Drawable2.red_level_shape);
                        break;
                    case "6":
                        helper.setText(AppResources.IdRes2.iv_level, "LV" + leve + " 开阳")
                                .setBackgroundRes(AppResources.IdRes2.iv_level, AppResources.Drawable2.red_level_shape);
                        break;
                    case "7":
                        helper.setText(AppResources.IdRes2.iv_level, "LV" + leve + " 瑶光")
                                .setBackgroundRes(AppResources.IdRes2.iv_level, AppResources.Drawable2.red_level_shape);
                        break;
                }
            }
            final CircleImageView ivHead = helper.getView(AppResources.IdRes2.iv_head);
            // Stored for later nameless cards, which use it as their centre avatar.
            avatarUrl = item.getUserImage();

            ImageLoader.loadImageWithDefault
                    (mContext, avatarUrl, ivHead, defultHead);
            ivHead.setBorderWidth(MiscUtils.dip2px(mContext, 1));
            ivHead.setBorderColor(Color.WHITE);
            // The weather image loads only for a non-empty value. Otherwise iv_weather keeps
            // whatever it already showed.
            if (!TextUtils.isEmpty(item.getJinRiJiYu())) {
                ImageLoader.loadImage
                        (mContext, item.getJinRiJiYu(), (ImageView) helper.getView(AppResources.IdRes2.iv_weather));
            }
            helper.setText(AppResources.IdRes2.tv_user_name, item.getUserName());
            helper.setText(AppResources.IdRes2.tv_user_desc, item.getUserBirthday());
            helper.setText(AppResources.IdRes2.tv_date, item.getNowDate());
            helper.setText(AppResources.IdRes2.tv_week, item.getNowWeek());
            helper.setText(AppResources.IdRes2.text, item.getJinRiZhiShu_Text());
            helper.addOnClickListener(AppResources.IdRes2.tv_yunshi);
            helper.setText(AppResources.IdRes2.tv_jiyu, item.getJinRiJiYu_Text());
            WaveView ivCount = helper.getView(AppResources.IdRes2.iv_count);
            // Progress is set only while the wave still reads 0, so rebinding does not reset it.
            // "85%" becomes 85, while any other non-digit character makes parseInt throw
            // NumberFormatException.
            if (ivCount.getProgress() == 0 && !TextUtils.isEmpty(item.getJinRiZhiShu())) {
                ivCount.setProgress(Integer.parseInt(item.getJinRiZhiShu().replace("%", "")));
            }
            // Only the first non-empty constellation is kept. Later records' values are ignored
            // once xingZuo is set.
            if (TextUtils.isEmpty(xingZuo)) {
                xingZuo = item.getUserXingZuo();
            }
            helper.setText(AppResources.IdRes2.tv_xing_zuo, item.getUserName() + "是" + xingZuo);
        }


    }

    private void layoutTags(final RelativeLayout rlCard, final PersonIndexBean.ResultBean.UserInfoBean userInfo, final ImageView ivHead2) {

        // Scans rlCard for children tagged "11", the tag views this method adds, so the ring is
        // built only once per card view. Building is posted to ivHead2 so it runs after layout,
        // when getLeft, getTop and the avatar's size hold real values.
        int childCount = rlCard.getChildCount();
        boolean isLayout = false;
        for (int i = childCount; i >= 0; i--) {
            Object tag = null;
            try {
                tag = rlCard.getChildAt(i).getTag();
            } catch (NullPointerException e) {
            }
            // One tagged child is enough to skip building the ring.
            if (tag != null && "11".equals(tag.toString())) {
                isLayout = true;
            }

        }
        if (!isLayout) {
            ivHead2.post(new Runnable() {

                @Override
                public void run() {
                    try {

                        // An empty tag list adds nothing. A null list throws, and the catch below
                        // absorbs it.
                        int size = userInfo.getTag_Msg().size();
                        int x = ivHead2.getLeft();
                        int y = ivHead2.getTop();
                        // Tags are spread evenly around the circle: with 4 tags the step is π/2,
                        // so tag i sits at angle i·π/2.
                        double angle = 2 * Math.PI / size;
                        TextView textViews[] = new TextView[size];

                        // Centre of the avatar in its parent's coordinates, the origin for every
                        // tag position.
                        int centerX = x + ivHead2.getWidth() / 2;
                        int cneterY = y + ivHead2.getHeight() / 2;

                        // Both caches are created together on the first layout and shared by every
                        // card this adapter binds.
                        if (positions == null) {
                            positions = new ArrayList<>();
                            textSizes = new ArrayList<>();
                        }
                        for (int i = 0; i < size; i++) {
                            double currentAngle = angle * i;
                            Random dicrect = new Random();


                            final TextView textView = new TextView(mContext);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            textView.setSingleLine(true);
                            textView.setTextColor(Color.WHITE);
                            textView.setPadding(MiscUtils.dip2px(mContext, 8), MiscUtils.dip2px
                                    (mContext, 3), MiscUtils.dip2px(mContext, 8), MiscUtils.dip2px
                                    (mContext, 3));
                            textView.setText(userInfo.getTag_Msg().get(i));
                            int textSize;
                            Random rand = new Random();
                            // Cached sizes are reused only when the cache length equals the
                            // current tag count. Otherwise a new size from 10 to 14 sp is drawn
                            // and appended.
                            if (textSizes.size() == size) {
                                textSize = textSizes.get(i);
                            } else {
                                textSize = 10 + rand.nextInt(5);
                                textSizes.add(textSize);
                            }
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                            // Measuring with UNSPECIFIED gives the text's natural size, which
                            // findFreePosition and the margins below read through getMeasuredWidth
                            // and getMeasuredHeight.
                            textView.measure(View.MeasureSpec.UNSPECIFIED, View
                                    .MeasureSpec.UNSPECIFIED);
                            // Marks the view so the scan at the top of layoutTags finds it on
                            // later binds.
                            textView.setTag("11");
                            // Random radius of at least dp2spx(12) and below dp2spx(12) +
                            // dp2spx(20).
                            int radius = dicrect.nextInt(MiscUtils.dp2spx(mContext, 20)) + MiscUtils.dp2spx(mContext, 12);
                            int[] position;
                            // Uses the same reuse rule as text sizes. textViews is filled only in
                            // the computing branch, because findFreePosition compares each new tag
                            // with the previous one stored there.
                            if (positions.size() == size) {
                                position = positions.get(i);
                            } else {
                                position = findFreePosition(centerX, cneterY,
                                        radius, textView, currentAngle, positions, textViews, i);
                                positions.add(position);
                                textViews[i] = textView;
                            }

                            //根据坐标以及旋转角度确定中心位置
                            layoutParams.leftMargin = (position[0] - textView.getMeasuredWidth() /
                                    2);
                            layoutParams.topMargin = (position[1] - textView.getMeasuredHeight() /
                                    2);
                            rlCard.addView(textView, layoutParams);
                        }
                    } catch (Exception e) {
                        // Any failure while building the ring is printed, and the remaining tags
                        // are skipped.
                        e.printStackTrace();

                    }
                }


            });
        }

    }

    /**
     * 寻找空闲的位置
     *
     * @param centerX      头像中心的x坐标
     * @param centerY      头像中心的y坐标
     * @param radius       半径
     * @param currentView  需要添加的view
     * @param currentAngle 旋转的角度
     * @param positions    所有已添加的布局位置
     * @return 标签的中心坐标
     */
    public int[] findFreePosition(int centerX, int centerY, int radius, TextView currentView,
                                  double currentAngle, List<int[]> positions, TextView[] views, int
                                          currentIndex) {
        // Fixed 40dp distance, used both as an offset from the radius and as the clearance around
        // the centre.
        int size = MiscUtils.dip2px(mContext, 40);

        // Tags start at radius plus 40dp from the centre.
        double hypotenuse = radius + size;
        int measuredWidth = currentView.getMeasuredWidth();
        int measuredHeight = currentView.getMeasuredHeight();
        measuredWidth = measuredWidth / 2;
        measuredHeight = measuredHeight / 2;


        // Sine for x and cosine for y put angle 0 straight below the centre, since screen y grows
        // downward. Angle π/2 gives (centerX + h, centerY).
        int i = (int) (centerX + hypotenuse * Math.sin(currentAngle));
        int j = (int) (centerY + hypotenuse * Math.cos(currentAngle));

        // The four corners of the tag's box around (i, j), built from half the measured width and
        // height.
        Point[] rectPoints = new Point[4];
        Point pointLeft = new Point();
        pointLeft.x = (i - measuredWidth);
        pointLeft.y = (j - measuredHeight);

        Point pointRightTop = new Point();
        pointRightTop.x = (i - measuredWidth);
        pointRightTop.y = (j + measuredHeight);

        Point pointRightDown = new Point();
        pointRightDown.x = (i + measuredWidth);
        pointRightDown.y = (j - measuredHeight);

        Point pointDonw = new Point();
        pointDonw.x = (i + measuredWidth);
        pointDonw.y = (j + measuredHeight);

        rectPoints[0] = pointLeft;
        rectPoints[1] = pointRightTop;
        rectPoints[2] = pointRightDown;
        rectPoints[3] = pointDonw;

        //计算边界点,看是否超过设置的半径
        for (int m = 0; m < rectPoints.length; m++) {
            Point point = rectPoints[m];
            int centerXDistance = Math.abs(point.x - centerX);
            int centerYDistance = Math.abs(point.y - centerY);
            double destinceToCenter = Math.sqrt(Math.pow(centerXDistance, 2)
                    + Math.pow(centerYDistance, 2));
            // If any corner lies within 40dp of the centre, the search retries 5 px farther out
            // along the same angle.
            if (size >= destinceToCenter) {
                return findFreePosition(centerX, centerY, radius + 5, currentView, currentAngle,
                        positions, views, currentIndex);
            }
        }
        // Only the previous tag is checked. Two boxes overlap when the centre gap on x is below
        // the sum of half-widths and the gap on y is below the sum of half-heights. For widths 60
        // and 80 that sum is 70, so an x gap of 50 with an overlapping y gap retries 10 px farther
        // out.
        if (currentIndex != 0) {
            int[] ints = positions.get(currentIndex - 1);
            int i1 = Math.abs(ints[0] - i);
            int i2 = Math.abs(ints[1] - j);
            TextView preView = views[currentIndex - 1];

            boolean overXInter = false;
            boolean overYInter = false;
            if (currentView.getMeasuredWidth() / 2 + preView.getMeasuredWidth() / 2 > i1) {
                overXInter = true;
            }
            if (currentView.getMeasuredHeight() / 2 + preView.getMeasuredHeight() / 2 > i2) {
                overYInter = true;
            }
            if (overXInter && overYInter) {
                return findFreePosition(centerX, centerY, radius + 10, currentView,
                        currentAngle, positions, views, currentIndex);
            }
        }

        // Tag centre in the same frame as centerX and centerY.
        return new int[]{i, j};
    }
}
