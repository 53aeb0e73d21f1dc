/*
 * Walks the user through a staged order, with a three-node progress bar above a pager of step
 * pages. initView fills the pager with a confirm page and a pay-success page. Each submit tap
 * advances index, recolours the next node together with its label and connecting lines, and moves
 * the pager. index and the fragments list are the shared state. initView must run during lazy init
 * before any submit tap, because with an empty list submit does nothing.
 */
package com.seltador.bear.ec.main.user.entering;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.base.FragmentAdapter;
import com.seltador.bear.ec.utils.view.NoScrollViewPager;
import com.seltador.bears.app.AppContext;

import java.util.ArrayList;

public class MasterOrderFragment extends BaseDelegate2 {
    @BindView(R2.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;

    @BindView(R2.id.node_1)
    ImageView node_1;
    @BindView(R2.id.node_2)
    ImageView node_2;
    @BindView(R2.id.node_3)
    ImageView node_3;

    @BindView(R2.id.node_txt1)
    TextView node_txt1;
    @BindView(R2.id.node_txt2)
    TextView node_txt2;
    @BindView(R2.id.node_txt3)
    TextView node_txt3;

    @BindView(R2.id.node_line_1)
    View node_line_1;
    @BindView(R2.id.node_line_2)
    View node_line_2;
    @BindView(R2.id.node_line_3)
    View node_line_3;
    @BindView(R2.id.node_line_4)
    View node_line_4;

    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    @BindView(R2.id.submit)
    Button submit;


    //fragments
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Current step, starting at the confirm page; it only grows, since no code here steps back.
     */
    private int index = 0;

    @Override
    public Object setLayout() {
        return R.layout.fragment_master_order;
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setSwipeBackEnable(false);
        initView();

        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 250);
    }

    @OnClick(R2.id.ll_back)
    void ll_back() {
        _mActivity.onBackPressed();
    }

    @OnClick(R2.id.submit)
    void submit() {
        if (index < fragments.size()) {
            index++;
            switch (index) {
                case 1:
                    node_txt2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    node_line_2.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    node_2.setImageDrawable(getResources().getDrawable(R.drawable.yuan_hon));
                    submit.setText("开始咨询");
                    break;
                case 2:
                    node_txt3.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    node_line_3.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    node_line_4.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    node_3.setImageDrawable(getResources().getDrawable(R.drawable.yuan_hon));
                    break;
            }
            viewpager.setCurrentItem(index);
        }
    }

    private void initView() {
        iv_help.setVisibility(View.GONE);
        tv_title.setText(R.string.kehu_list);

        fragments.add(new ConfirmOrderFragment());
        fragments.add(new PaySuccessFragment());

        // The child fragment manager keeps the step pages owned by this fragment rather than by
        // the activity.
        FragmentAdapter pagerAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(index);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }
}
