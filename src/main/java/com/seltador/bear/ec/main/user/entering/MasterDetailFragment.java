/*
 * Shows a detail page with a name, a score and an introduction inside a scroll view, and offers
 * three actions: back, share and pay. Sharing renders the scroll view to a bitmap and opens the
 * Umeng share panel, limited to WeChat chat and moments. shareListener reacts to the share
 * starting and succeeding. Pay pushes MasterOrderFragment onto the fragment stack.
 */
package com.seltador.bear.ec.main.user.entering;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.shop.GoodsItemDetailEntity;
import com.seltador.bear.ec.main.user.shop.GoodsItemEntity;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.wechat.template.WechatPayCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class MasterDetailFragment extends BaseDelegate2 implements WechatPayCallback {
    private String goodsId;
    private GoodsItemEntity goodsItem;
    private GoodsItemDetailEntity goodsDetail;

    @BindView(2131493840)
    TextView name;
    @BindView(R2.id.introduction)
    AppCompatTextView introduction;
    @BindView(2131494121)
    TextView score;
    @BindView(2131494124)
    ScrollView scroll;

    /**
     * The id goes into the arguments under the key tag, so it is kept when the fragment is
     * re-created.
     */
    public static MasterDetailFragment newInstance(String id) {
        MasterDetailFragment clothesFragment = new MasterDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", id);
        clothesFragment.setArguments(bundle);
        return clothesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object setLayout() {
        return com.seltador.bear.ec.R.layout.fragment_master_detail;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        initView();
    }

    private void initView() {}

    @Override
    public int getMainView() {
        return 0;
    }

    @OnClick(R2.id.ll_back)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    @OnClick(R2.id.iv_share)
    void iv_share() {
        Bitmap bitmap =
                ZodiacUtils.captureScrollView(scroll, AppConstants.ROOT_DIR);
        UMImage image = new UMImage(getContext(), bitmap);
        // The image title is the trimmed name text, so leading and trailing spaces in the
        // displayed name are dropped.
        image.setTitle(name.getText().toString().trim());
        new ShareAction(getActivity())
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    @OnClick(R2.id.pay)
    void pay() {
        // Each tap starts a new MasterOrderFragment, whose step index begins at the first page.
        start(new MasterOrderFragment());
    }

    @Override
    public void onTemplateStart() {}

    @Override
    public void onTemplateEnd() {}

    /**
     * Initialised as a field, so it exists before any share click. Only onResult acts on the
     * outcome, by calling onShareSuccess; errors and cancels do nothing.
     */
    private UMShareListener shareListener =
            new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    ToastUtil.showLater("请稍后。。。");
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    onShareSuccess();
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {}

                @Override
                public void onCancel(SHARE_MEDIA share_media) {}
            };
}
