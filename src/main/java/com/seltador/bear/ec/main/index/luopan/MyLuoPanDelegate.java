/*
 * Shows a compass screen built from device sensors. Each time the delegate becomes visible it
 * checks for accelerometer, magnetic-field and orientation sensors and registers for them plus
 * gravity. When it becomes invisible it unregisters and hides the level indicator. Each
 * orientation event rotates the dial image and recomputes the facing sector and the sitting/facing
 * stem pair shown as text. Accelerometer and magnetic readings are combined into pitch and roll
 * that slide the level view. The last sector, whole-degree heading and direction string are handed
 * to BaZaiDelegate when the confirm button is pressed.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.main.index.luopan.view.LevelDeviceView;
import com.seltador.bears.util.toast.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Acts as its own SensorEventListener, so one instance is registered for every sensor and
 * unregisterListener(this) removes them all at once.
 */
public class MyLuoPanDelegate extends BaseDelegate2 implements SensorEventListener {
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.tv_title_calendar)
    TextView tvTitleCalendar;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(R2.id.tv_right1_icon)
    AppCompatTextView tvRight1Icon;
    @BindView(R2.id.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(R2.id.iv_help)
    ImageView ivHelp;
    @BindView(R2.id.iv_del)
    ImageView ivDel;
    @BindView(R2.id.tv_flower)
    TextView tvFlower;
    @BindView(R2.id.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(R2.id.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(R2.id.ll_back)
    LinearLayoutCompat llBack;
    @BindView(R2.id.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(R2.id.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(R2.id.tv_jiao)
    AppCompatTextView tvJiao;
    @BindView(R2.id.iv_pan)
    AppCompatImageView ivPan;
    @BindView(R2.id.tv_zuo)
    AppCompatTextView tvZuo;
    @BindView(R2.id.tv_xiang)
    AppCompatTextView tvXiang;
    @BindView(R2.id.tv_ensure_zao)
    AppCompatTextView tvEnsureZao;
    /**
     * First-use panel, visible only while the stored luo-pan value is empty.
     */
    @BindView(R2.id.ll_zao)
    LinearLayoutCompat LlZao;
    @BindView(R2.id.level_view)
    LevelDeviceView level_view;

    //获取传感器管理器的实例
    private SensorManager sensorManager;

    /**
     * Used only on devices reporting release 4.4.2; other releases move the level view through its
     * property animator.
     */
    private TranslateAnimation translateAnimation;
    /**
     * Rebuilt on every orientation event, each one starting from the previous end angle.
     */
    private RotateAnimation rotateAnimation;

    public static MyLuoPanDelegate newInstance() {
        return new MyLuoPanDelegate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained here so it exists before registerSensors and the unregister in
        // onSupportInvisible use it.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_my_luo_pan;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {

        setupViews();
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

    private void setupViews() {
        // An empty stored value means the first-use panel has not been dismissed; zao() stores a
        // value that hides it on later visits.
        if (TextUtils.isEmpty(PrefsStore.getLuoPan())) {
            LlZao.setVisibility(View.VISIBLE);
        } else {
            LlZao.setVisibility(View.GONE);
        }

        tvTitle.setText("风水罗盘");
        ivHelp.setVisibility(View.GONE);
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setText("罗盘记录");
    }

    private void registerSensors() {
        boolean accelerometerSupported = false;
        boolean magneticSupported = false;
        boolean orientationSupported = false;

        // The full sensor list is scanned on every registration; only the three types below are
        // recorded and all others are ignored.
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        for (int i = 0; i < sensors.size(); i++) {
            if (sensors.get(i).getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerSupported = true;
                continue;
            } else if (sensors.get(i).getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticSupported = true;
                continue;
            } else if (sensors.get(i).getType() == Sensor.TYPE_ORIENTATION) {
                orientationSupported = true;
                continue;
            }
        }

        // All three types are required; if any one is missing a toast is shown and nothing is
        // registered, so onSensorChanged never runs.
        if (!accelerometerSupported || !magneticSupported || !orientationSupported) {        // 不支持罗盘功能
            ToastUtil.show("该手机不支持罗盘功能");
        } else {
            level_view.setVisibility(View.VISIBLE);
            Sensor gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);     // 获取重力传感器
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);

            // Orientation events drive the dial heading through updateDirection, while
            // accelerometer and magnetic events feed the rotation matrix used for the level.
            sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);

            // Gravity events match no case in onSensorChanged but still trigger a recompute of
            // pitch and roll from the stored readings.
            sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void initData() {

    }

    @OnClick(R2.id.tv_ensure)
    void ensure() {
        // Uses the values left by the latest orientation event; before the first one arrives this
        // passes sector 0, 0 degrees and the default direction string.
        start(BaZaiDelegate.newInstance(AppConstants.DIRECTIONS[currentIndex], degree, direction, ""));
    }

    @OnClick(R2.id.tv_finish)
    void finish() {
        // The record list opens only when checkUserLogin2Login() returns true.
        if (checkUserLogin2Login()) {
            start(RecordDelegate.newInstance());
        }
    }

    @OnClick(R2.id.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }

    @OnClick(R2.id.tv_xiao_luo)
    void xiao() {
        start(LuoPanDelegate.newInstance());
    }

    @OnClick(R2.id.tv_ensure_zao)
    void zao() {
        // Any non-empty value makes setupViews hide the panel from then on.
        PrefsStore.setLuoPan("1");
        LlZao.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iv_help)
    void help() {
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[0]));
    }

    /**
     * Zero until the first accelerometer and magnetic events; each is replaced by a copy of
     * event.values so the stored reading does not change if the event object is reused.
     */
    private float[] gravityValues = new float[3];       // 重力加速度
    private float[] magneticValues = new float[3];      // 地磁场
    private float[] rotationMatrix = new float[9];      // 旋转矩阵
    private float[] orientationAngles = new float[3];   // 方向角

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();

        SensorManager.getOrientation(rotationMatrix, orientationAngles);

        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
                gravityValues = event.values.clone();
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticValues = event.values.clone();
                break;

            case Sensor.TYPE_ORIENTATION:
                updateDirection(event.values[0]);
                break;
        }

        // Rebuilt on every event of any registered type from the latest stored pair. The boolean
        // result is ignored, so on a failed solve (for instance free fall) the matrix keeps its
        // previous contents and the level shows the older pose.
        SensorManager.getRotationMatrix(rotationMatrix, null, gravityValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);

        // getOrientation yields radians as azimuth, pitch, roll; pitch is passed as x and negated
        // roll as y.
        moveLevelView(orientationAngles[1], -orientationAngles[2]);
    }

    // 方向
    private int currentIndex = 0;
    // 向
    private int xiangIndex = 0;
    // 坐
    private int zuoIndex = 0;
    // 坐向度数
    private Integer degree = 0;
    /**
     * End angle of the previous dial animation, so each new rotation starts where the last one
     * stopped instead of jumping.
     */
    private float lastRotation = 0;
    private float jiaoSectorAngle = 0;
    private float zuoSectorAngle = 0;

    private String direction = "坐午向子";

    private void updateDirection(float degree) {
        // 360 divided by the array length is integer arithmetic, so the sector width is truncated
        // when the length does not divide 360.
        jiaoSectorAngle = 360 / AppConstants.DIRECTIONS.length;
        zuoSectorAngle = 360 / AppConstants.HEAVENLY_STEMS.length;

        Log.e("123132", "degree = " + degree);

        // Adding half a sector rounds to the nearest sector: with a 24-entry array (15° each), a
        // heading of 352.6 gives (352.6 + 7.5) / 15 = 24.0. That is past the last index and wraps
        // to 0, the sector centred on 0°.
        currentIndex = (int) ((degree + jiaoSectorAngle / 2.0) / jiaoSectorAngle);
        if (currentIndex >= AppConstants.DIRECTIONS.length) {
            currentIndex = 0;
        }

        xiangIndex = (int) ((degree + zuoSectorAngle / 2.0) / zuoSectorAngle);
        if (xiangIndex >= AppConstants.HEAVENLY_STEMS.length) {
            xiangIndex = 0;
        }

        // The sitting stem is the one half the array away from the facing stem. With 24 stems,
        // xiangIndex 15 gives 27, which overflows and becomes 15 - 12 = 3; for an even length this
        // equals (xiangIndex + n/2) mod n.
        zuoIndex = xiangIndex + AppConstants.HEAVENLY_STEMS.length / 2;
        if (zuoIndex >= AppConstants.HEAVENLY_STEMS.length) {
            zuoIndex = xiangIndex - AppConstants.HEAVENLY_STEMS.length / 2;
        }

        //构造动画
        float targetRotation = MiscUtils.nearestAngle(lastRotation, -degree);
        // The dial turns by the negated heading so that its marks counter the phone's turn;
        // targetRotation becomes lastRotation, the start of the next animation.
        rotateAnimation = new RotateAnimation(lastRotation, targetRotation,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 动画过程完成时间,单位毫秒
        rotateAnimation.setDuration(200);
        // Keeps the final rotation after the 200 ms run; without it the dial would snap back to
        // its unrotated image.
        rotateAnimation.setFillAfter(true);
        //启动动画
        ivPan.setAnimation(rotateAnimation);
        ivPan.startAnimation(rotateAnimation);
        lastRotation = targetRotation;

        // The cast truncates, so 352.6 is shown and passed on as 352.
        this.degree = (int) degree;

        tvJiao.setText(AppConstants.DIRECTIONS[currentIndex] + " " + this.degree + "°");
        tvZuo.setText(AppConstants.HEAVENLY_STEMS[zuoIndex]);
        tvXiang.setText(AppConstants.HEAVENLY_STEMS[xiangIndex]);

        // Built from the same indices shown in tvZuo and tvXiang, so the text passed on by
        // ensure() matches the screen.
        direction = "坐" + AppConstants.HEAVENLY_STEMS[zuoIndex] + "向" + AppConstants.HEAVENLY_STEMS[xiangIndex];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Last point returned by computeOffset; reset to (0, 0) by resetLevel on releases other than
     * 4.4.2.
     */
    private PointF levelOffset = new PointF();

    private void moveLevelView(float mov_x, float mov_y) {
        // mov_y arrives as negated roll, and ROUND_HALF_UP rounds symmetrically about zero, so the
        // two negations cancel: the arguments are the rounded roll and the negated rounded pitch.
        levelOffset = level_view.computeOffset(-round3(mov_y), -round3(mov_x));

        // On release 4.4.2 a view animation starts from the current x/y minus half the view size;
        // other releases animate the translation properties over the same 250 ms.
        if (Build.VERSION.RELEASE.equals("4.4.2")) {
            translateAnimation = new TranslateAnimation(level_view.getX() - level_view.getHalfSize()
                    , levelOffset.x - level_view.getHalfSize()
                    , level_view.getY() - level_view.getHalfSize()
                    , levelOffset.y - level_view.getHalfSize());
            // 动画过程完成时间,单位毫秒
            translateAnimation.setDuration(250);
            // Holds the end position after the animation, since a view animation does not move the
            // view itself.
            translateAnimation.setFillAfter(true);
            //启动动画
            level_view.startAnimation(translateAnimation);

        } else {
            level_view
                    .animate()
                    .translationX(levelOffset.x - level_view.getHalfSize())
                    .translationY(levelOffset.y - level_view.getHalfSize())
                    .setDuration(250)
                    .start();
        }
    }

    /**
     * 保留3位小数
     */
    private double round3(float number) {
        // new BigDecimal(float) takes the float's exact binary value and rounds that, e.g. 0.1236f
        // becomes 0.124.
        return new BigDecimal(number).setScale(3, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registered each time the delegate becomes visible and removed in onSupportInvisible, so
        // sensors stop while another delegate covers this one, such as after start().
        registerSensors();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        sensorManager.unregisterListener(this);
        resetLevel();
    }

    private void resetLevel() {
        // Only hides the view; any translation already applied to it is left in place.
        level_view.setVisibility(View.GONE);

        if (!Build.VERSION.RELEASE.equals("4.4.2")) {
            levelOffset.set(0f, 0f);
        }
    }
}
