/*
 * Shows a compass. While the screen is resumed it listens to the orientation sensor and maps each
 * azimuth to one of eight direction labels. It rotates the needle image against the heading and
 * prints the label with the whole-degree value. onCreate fetches the SensorManager, onResume
 * registers with it and onPause unregisters, so events arrive only between those two calls.
 * lastAngle carries the needle's rotation from one event to the next, so each animation continues
 * from where the previous one stopped.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bears.delegates.BaseDelegate;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Implements SensorEventListener itself, so this delegate is the object registered in onResume and
 * removed in onPause.
 */
public class LuoPanDelegate extends BaseDelegate implements SensorEventListener {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_title_calendar)
    TextView tvTitleCalendar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_degree)
    AppCompatTextView tvDegree;
    @BindView(R.id.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(R.id.tv_flower)
    TextView tvFlower;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(R.id.ll_back)
    LinearLayoutCompat llBack;
    @BindView(R.id.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(R.id.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(R.id.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(R.id.iv_zhen)
    AppCompatImageView ivZhen;
    @BindView(R.id.iv_bg)
    AppCompatImageView ivBg;

    /**
     * Obtained in onCreate; onResume and onPause both dereference it, so they depend on onCreate
     * having run first.
     */
    private SensorManager sensorManager;
    private RotateAnimation rotateAnimation;
    /**
     * The rotation, in degrees, that the needle shows after the latest animation; it starts at 0,
     * the image's unrotated position.
     */
    private float lastAngle = 0;
    private int degree = 0;
    /**
     * Keeps the last label; a reading that matches no branch, such as NaN, leaves the previous
     * label in place.
     */
    private String text;

    public static LuoPanDelegate newInstance() {
        LuoPanDelegate luoPanDelegate = new LuoPanDelegate();
        return luoPanDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getProxyActivity().getBaseContext()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_luo_pan;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initTitle();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
    }

    /**
     * MENU_TITLES[0] is also passed to HelpDelegate in help, so the title and the help page share
     * that entry.
     */
    private void initTitle() {
        tvTitle.setText(AppConstants.MENU_TITLES[0]);
    }

    private void initData() {

    }

    @OnClick(R.id.ll_back)
    void back() {
        // A tap on the back area goes through the host activity's back handling, the same as the
        // system back key.
        _mActivity.onBackPressed();
    }

    @OnClick(R.id.iv_help)
    void help() {
        // Opens the help page on top of this one, with the same title that initTitle sets.
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[0]));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Checks the type, since the registration in onResume asks only for orientation events.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // values[0] is the azimuth in degrees, and each finite value lands in one branch.
            // Boundary readings fall as written: 22 and 67 both give 东北, 67.5 gives 东 and exactly
            // 338 gives 西北. This local shadows the degree field, which is why the field is written
            // as this.degree below.
            float degree = sensorEvent.values[0];
            // Map the heading to a direction label
            if (degree > 338 || degree < 22) {
                text = "北";
            } else if (degree >= 22 && degree <= 67) {
                text = "东北";
            } else if (degree > 67 && degree <= 112) {
                text = "东";
            } else if (degree > 112 && degree <= 157) {
                text = "东南";
            } else if (degree > 157 && degree <= 201) {
                text = "南";
            } else if (degree > 201 && degree <= 247) {
                text = "西南";
            } else if (degree > 247 && degree <= 291) {
                text = "西";
            } else if (degree > 291 && degree <= 338) {
                text = "西北";
            }
            // Rotate the needle around its center against the heading
            float toAngle = MiscUtils.nearestAngle(lastAngle, -degree);
            // Runs from lastAngle to the angle from nearestAngle, which receives the negated
            // azimuth so that the needle turns opposite to the device.
            rotateAnimation = new RotateAnimation(lastAngle, toAngle,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // Each animation lasts 200 ms. fillAfter keeps the image at toAngle after the
            // animation ends; without it the needle would snap back to its unrotated position
            // between sensor events.
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            // The new animation object goes to both setAnimation and startAnimation, replacing the
            // animation started by the previous event.
            ivZhen.setAnimation(rotateAnimation);
            ivZhen.startAnimation(rotateAnimation);
            // Stored to match the toDegrees argument above, so the next animation starts
            // exactly where this one ended.
            lastAngle = toAngle;


            // The cast truncates. For example, azimuth 90.7 shows 90.
            this.degree = (int) degree;
            // For example, azimuth 90.7 falls in the 东 range and the field becomes 90, so the text
            // reads "东 90°".
            tvDegree.setText(text + " " + this.degree + "°");
        }
    }

    /**
     * Accuracy changes are ignored, so readings are shown whatever their accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME asks for frequent updates, and each update starts a new 200 ms
        // animation.
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregistering stops sensor callbacks, and with them view updates, while the delegate is
        // paused; this call matches the registration made in onResume.
        sensorManager.unregisterListener(this);
    }
}
