/*
 * Collects birth data on a form and opens either the chart or, after a login check, the paid
 * reading; both read the form through birthData, so they share one validation and one field order.
 * The address picker fills province and city, the date then time dialogs set bornTime and its
 * display text, and the radio buttons and leap-month box are read only when a button is pressed.
 * On first lazy init a hint popup shows while no hint value is stored.
 */
package com.seltador.bear.ec.main.index.bazi;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.picker.AddressPickerTask;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bears.util.toast.ToastUtil;

import java.util.Calendar;
import java.util.Locale;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * The birth data form (八字排盘): name, sex, solar or lunar calendar, leap month, true solar time,
 * birthplace and birth time. start() opens the free chart, startSuanMing() the paid reading.
 */
public class BaZiDelegate extends BaseDelegate2 {

    // Bound by BaZiDelegate_ViewBinding.
    ImageView ivLeft, ivRight, ivRight1Icon, ivHelp, ivDel;
    AppCompatTextView tvTitle, tvFinish, tvSheng, tvShi, tvTime, tvStart, tvRen;
    TextView tvTitleCalendar, tvFlower;
    LinearLayoutCompat llSubmitVow, llHelp, llBack, llName, llYear, llTai, llAddress, llTime, llSex;
    RelativeLayout rlTopContent, rlInput, rlShengzi;
    Toolbar goodsDetailToolbar;
    AppCompatEditText etName;
    RadioButton gongli, nongli, rbNotUse, rbUse, rbMale, rbFemale;
    RadioGroup rgAll, rgTai, rgSex;
    CheckBox cbRun;

    /** Birth time as picked, yyyyMMddHHmmss (lunar numbers when 农历 is checked). */
    private String bornTime;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_ba_zi;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        tvTitle.setText("八字排盘");
    }

    @Override
    public int getMainView() {
        // 0 means no main view, so the ViewHelper loading and error states do nothing on this
        // page.
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (TextUtils.isEmpty(PrefsStore.getBaziHint())) {
            new BaZiHintPopup(_mActivity).showPopup();
        }
    }

    void help() {
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[6]));
    }

    void back() {
        pop();
    }

    void address() {
        AddressPickerTask picker = new AddressPickerTask(_mActivity);
        picker.setCallback(new AddressPickerTask.AddressPickListener() {
            @Override
            public void onAddressInitFailed() {
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                tvSheng.setText(province.getAreaName());
                tvShi.setText(city.getAreaName());
            }
        });
        // The current province and city texts are passed so the picker can start on them; on
        // success only province and city are written and the county is dropped, while an init
        // failure leaves both unchanged.
        picker.execute(tvSheng.getText().toString(), tvShi.getText().toString());
    }

    /** Picks the birth date, then the hour and minute. */
    void time() {
        Calendar now = Calendar.getInstance();
        // The time dialog opens only after a date is picked and starts at 12:00 in 24-hour form;
        // the date dialog starts on January 1 thirty years before the current year.
        new DatePickerDialog(_mActivity, (view, year, month, day) -> new TimePickerDialog(_mActivity, (v, hour, minute) -> {
            // Picker months are zero-based, hence month + 1; e.g. year 1990, month 4, day 9 at
            // 8:05 gives 19900509080500, with seconds fixed at 00.
            bornTime = String.format(Locale.ROOT, "%04d%02d%02d%02d%02d00", year, month + 1, day, hour, minute);
            tvTime.setText(String.format(Locale.ROOT, "%04d年%02d月%02d日 %02d:%02d", year, month + 1, day, hour, minute));
        }, 12, 0, true).show(), now.get(Calendar.YEAR) - 30, 0, 1).show();
    }

    void lltime() {
        time();
    }

    /** The birth data in the order of the chart's newInstance, or null (with a toast) while incomplete. */
    private String[] birthData() {
        String name = etName.getText().toString().trim();
        // The name is checked first, so with both missing the toast asks for the name.
        if (TextUtils.isEmpty(name) || bornTime == null) {
            ToastUtil.show(TextUtils.isEmpty(name) ? "请输入姓名" : "请选择出生时间");
            return null;
        }
        // Flags are sent as strings: calendar as gongli or nongli, leap month and true solar time
        // as 1 or 0, sex as 男 unless female is checked.
        return new String[]{name, nongli.isChecked() ? "nongli" : "gongli", cbRun.isChecked() ? "1" : "0",
                tvSheng.getText().toString(), tvShi.getText().toString(), bornTime, rbFemale.isChecked() ? "女" : "男",
                rbUse.isChecked() ? "1" : "0"};
    }

    void start() {
        String[] d = birthData();
        if (d != null) {
            start(BaZiPaiPanDelegate.newInstance(d[0], d[1], d[2], d[3], d[4], d[5], d[6], d[7]));
        }
    }

    void startSuanMing() {
        String[] d = birthData();
        // The login check runs only once the data is complete, and never for the free chart.
        if (d != null && checkUserLogin2Login()) {
            // The reading takes the fields in another order (true solar time third, leap month
            // eighth) plus the displayed time text, so these indexes follow its newInstance rather
            // than birthData.
            start(StartBaZiSuanMingDelegate.newInstance(d[0], d[1], d[7], d[3], d[4], d[5], d[6], d[2], tvTime.getText().toString(), false));
        }
    }

    void ren() {
        start(RenGongDelegate.newInstance("八字人工详批"));
    }
}
