/*
 * Shows the user's altar gods as swipeable pages with a paged row of offering buttons, and buys an
 * offering for whichever god is on screen. onCreate builds the offering pages and registers the
 * activity as ProfileNavigator.host, so a choice made in the goods popup comes back through
 * offer(). loadData fetches the gods and the held incense. offer() works out the days and the
 * amount and calls buy(), which reloads the altar on success and otherwise asks the payment
 * service and then retries.
 */
package com.seltador.bear.ec.main.qifu.qifudian;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.database.QiFuDianProfile;
import com.seltador.bear.ec.main.qifu.qifudian.viewpager.ProfileNavigator;
import com.seltador.bear.ec.main.qifu.qifudian.viewpager.own.OwnGodEntity;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 祈福殿: the gods of the user's altar on vp_fo (the arrows turn them) and the offerings on vp_qing.
 * An offering is chosen in GoodsPopup from the local table and bought for the god shown: a lamp
 * for 30, 90 or 180 days through BuyDialog, anything else at its price (free with the incense the
 * user holds). The server takes the price from the balance; if it falls short the payment
 * service is asked.
 */
public class QiFuDianActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this activity; each successful load replaces it whole, and it stays
     * null until the first one.
     */
    static List<SweetArray> sweetArrays;

    ViewPager vp_fo, vp_qing;
    TextView tv_title;
    AppCompatImageView iv_qi_yuan_img, iv_jia_chi_img, iv_play_music, iv_last, iv_next;

    private List<OwnGodEntity> gods = new ArrayList<>();
    private GoodsPopup popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_fu_dian);
        ButterKnife.bind(this);
        // Must be set before any popup opens, or the popup's choice has no host to reach;
        // onDestroy clears it.
        ProfileNavigator.host = this;
        tv_title.setText(R.string.text_qi_fu_dian);
        iv_last.setOnClickListener(v -> vp_fo.setCurrentItem(vp_fo.getCurrentItem() - 1));
        iv_next.setOnClickListener(v -> vp_fo.setCurrentItem(vp_fo.getCurrentItem() + 1));
        // Four offerings a page, in type order from ProfileTypeIds.SWEET_TYPE_ID ("2")
        String[] offerings = getResources().getStringArray(R.array.qi_fu_dian_offerings);
        List<View> pages = new ArrayList<>();
        LinearLayout row = null;
        // A new row starts at index 0, 4, 8 and so on: with 10 offerings the rows hold 4, 4 and 2
        // buttons, and the button at index 5 opens type "7".
        for (int i = 0; i < offerings.length; i++) {
            if (i % 4 == 0) {
                row = new LinearLayout(this);
                pages.add(row);
            }
            TextView button = (TextView) getLayoutInflater().inflate(R.layout.item_qi_fu_dian_offering, row, false);
            final String type = String.valueOf(i + 2);
            button.setText(offerings[i]);
            button.setOnClickListener(v -> showGoods(type));
            row.addView(button);
        }
        vp_qing.setAdapter(new ViewsAdapter(pages));
        loadData();
    }

    private static boolean isVip() {
        return UserStorage.getUserInfo() != null && UserStorage.getUserInfo().getIsVip();
    }

    private void loadData() {
        OkGo.<String>get("https://app.fortune.example/Apis/QiFuDian.aspx")
                .params("token", UserStorage.getAccessToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject result = ResponseHelper.getResultObject(response);
                        // A missing result, or a reply that arrives after the screen has begun
                        // finishing, leaves the pages as they were.
                        if (result == null || isFinishing()) {
                            return;
                        }
                        sweetArrays = result.getJSONArray("SweetArray").toJavaList(SweetArray.class);
                        gods = result.getJSONArray("GodList").toJavaList(OwnGodEntity.class);
                        List<View> pages = new ArrayList<>();
                        for (OwnGodEntity god : gods) {
                            View page = getLayoutInflater().inflate(R.layout.item_qi_fu_dian_fo, vp_fo, false);
                            ImageLoader.loadImage(QiFuDianActivity.this, god.getGodPic(), (ImageView) page.findViewById(R.id.iv_img));
                            ((TextView) page.findViewById(R.id.tv_name)).setText(god.getGodName());
                            ((TextView) page.findViewById(R.id.tv_content)).setText(god.getGodMsg());
                            pages.add(page);
                        }
                        // A new adapter moves the pager back to its start, so the shown position
                        // is saved and put back; after a purchase the same god stays in view with
                        // its updated text.
                        int current = vp_fo.getCurrentItem();
                        vp_fo.setAdapter(new ViewsAdapter(pages));
                        vp_fo.setCurrentItem(current);
                    }
                });
    }

    /** Opens the goods of one offering type for the god shown. */
    private void showGoods(String type) {
        // Nothing opens until at least one god has loaded, because goods are always bought for the
        // god on screen.
        if (gods.isEmpty()) {
            return;
        }
        int position = vp_fo.getCurrentItem();
        // The pager position is used twice: as an index into gods and, as text, passed to the
        // popup.
        popup = new GoodsPopup(this, type, gods.get(position).getGodId(), String.valueOf(position), isVip());
        popup.setGodEntity(gods.get(position));
        popup.showPopup();
    }

    /** Buys the chosen offering for the god: a lamp after its days are chosen. */
    public void offer(final QiFuDianProfile profile, final String godId) {
        // The popup is closed before either path, so it does not stay open during the purchase.
        popup.dismiss();
        if (ProfileTypeIds.LIGHT_TYPE_ID.equals(profile.getTypeId())) {
            // The value the dialog reports is sent as the days and also used as the amount, cut to
            // 80% for members: 90 becomes 72.0.
            BuyDialog.create(this).setListener(price -> buy(profile, godId, price, isVip() ? price * 0.8 : price))
                    .showDialog(isVip());
        } else {
            // A zero normal price makes the item free for everyone; otherwise members pay
            // ItemPay_Vip. Both are parsed from text, so a null or non-numeric price throws here.
            double price = Double.parseDouble(profile.getItemPay()) == 0 ? 0
                    : Double.parseDouble(isVip() ? profile.getItemPay_Vip() : profile.getItemPay());
            buy(profile, godId, 0, price);
        }
    }

    private void buy(final QiFuDianProfile profile, final String godId, final int days, final double price) {
        OkGo.<String>get("https://app.fortune.example/Apis/QiFuDian_Buy.aspx")
                .params("token", UserStorage.getAccessToken())
                .params("godid", godId)
                .params("typeid", profile.getTypeId())
                .params("stypeid", profile.getSTypeId())
                .params("name", profile.getItemName())
                .params("days", days)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        // On success the altar is reloaded so GodMsg shows the new offering; the
                        // toast text is built from the profile, not from the reply.
                        if (ResponseHelper.isSuccess(response)) {
                            ToastUtil.show(GoodsInfoFormatter.formatGoodsInfo(profile).toString());
                            loadData();
                            return;
                        }
                        // Any refusal leads to the payment service for the computed amount, tagged
                        // "qifudian" with order info "godId:sTypeId", for example "12:5".
                        PayManager.with(null, price).setTag("qifudian").setOrderInfo(godId + ":" + profile.getSTypeId())
                                .setPayCallback(new PayCallback() {
                                    @Override
                                    public void onPaySuccess() {
                                        // After paying, the same purchase is sent again; if the
                                        // server refuses once more, the payment service is asked
                                        // again.
                                        buy(profile, godId, days, price);
                                    }

                                    @Override
                                    public void onPayCancel() {
                                        // The message shown is the server's refusal from the first
                                        // attempt, held in the final response.
                                        ToastUtil.show(ResponseHelper.getMsg(response));
                                    }
                                }).pay();
                    }
                });
    }

    void playMusic() {
        iv_play_music.setSelected(!iv_play_music.isSelected());
    }

    /** ll_music: the music switch's row. */
    void backView() {
        playMusic();
    }

    /** rl_back */
    void llBack() {
        finish();
    }

    /** ll_back */
    void rl_back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that a later goods choice is dropped by ProfileNavigator rather than sent to
        // this finished screen.
        ProfileNavigator.host = null;
    }

    /** Pages made beforehand, one view each. */
    private static class ViewsAdapter extends PagerAdapter {
        private final List<View> views;

        ViewsAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, because instantiateItem returns it, so identity
            // decides the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A prebuilt view is attached only while the pager keeps it; destroyItem detaches it,
            // so it can be added again later without having two parents.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
