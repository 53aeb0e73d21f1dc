package com.seltador.bear.ec.main.vow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.vow.newest.LocationDelegate;
import com.seltador.bear.ec.main.vow.newest.NewestDelegate;
import com.seltador.bear.ec.main.vow.publish.PublishDelegate;
import com.seltador.bears.map.UserLocationEntity;
import com.seltador.bears.util.storage.UserStorage;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The wish-pool tab: the newest and the nearby wishes as two pages, and the way to publish one. It locates the
 * user once and stores the place, which the nearby list and the publishing pages read.
 */
public class VowDelegate extends BaseDelegate2 implements AMapLocationListener {

    private final SupportFragment[] pages = {NewestDelegate.newInstance(null), LocationDelegate.newInstance(null)};
    private TextView[] tabs;
    private int current;
    private AMapLocationClient locationClient;

    @Override
    public Object setLayout() {
        return R.layout.delegate_vow;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        setSwipeBackEnable(false);
        tabs = new TextView[]{rootView.findViewById(R.id.tv_newest), rootView.findViewById(R.id.tv_nearby)};
        rootView.findViewById(R.id.iv_publish).setOnClickListener(v -> getParentDelegate().start(new PublishDelegate()));
        markTab();
        // The lists load once the place is known (see onLocationChanged): the nearby list reads the stored place when it binds.
        locationClient = new AMapLocationClient(getContext());
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void selectPage(int index) {
        if (index != current) {
            showHideFragment(pages[index], pages[current]);
            current = index;
            markTab();
        }
    }

    private void markTab() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == current ? R.color.text_select_color : R.color.text_color_999));
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location.getErrorCode() == 0) {
            UserStorage.saveLocation(new UserLocationEntity(location.getProvince(), location.getCity(), location.getDistrict()));
        }
        locationClient.onDestroy();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectPage(index));
        }
        loadMultipleRootFragment(R.id.fl_vow_container, 0, pages);
    }
}
