/*
 * Lets the user pick an address on a map. The AMap location client supplies the device position,
 * and a pin drawn at the screen center bounces each time the map settles. Each settle also sends a
 * paged POI search within 1000 m of the camera target, whose results fill a pull-to-refresh list.
 * Typing in the search box fetches input tips whose points move the camera, and choosing a list
 * row fills selectedEntity. pageNum, poiQuery and searchPoint are shared by the search, refresh,
 * load-more and result callbacks; the finish button posts selectedEntity on the activity-scoped
 * event bus and pops the fragment.
 */
package com.seltador.bear.ec.main.vow.publish.qiyuan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eightbear.daozhang.ui.layout.MyLinearLayoutManager;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.vow.newest.adapter.PoiAdapter;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.util.storage.UserStorage;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * @Describe 类描述: 选择位置
 */
public class SelectorLocationDelegate extends BaseDelegate implements SwipeRefreshLayout.OnRefreshListener, AMapLocationListener, AMap.OnCameraChangeListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener, BaseQuickAdapter.RequestLoadMoreListener {

    //region 基本变量
    private String keyword = "";    //搜索关键字

    /**
     * 下拉刷新/上拉加载更多
     */
    private int pageNum = 1;
    /**
     * When the delayed load-more runs, a value of 1 ends the list; any other value requests the
     * next page.
     */
    private int loadState = 0;
    //endregion

    //region 高德地图相关
    private AMap aMap;
    /**
     * cameraMoveIcon is set while the camera moves, and markerIcon is set back when the bounce
     * animation ends.
     */
    private BitmapDescriptor cameraMoveIcon;
    private BitmapDescriptor markerIcon;
    private Marker centerMarker;
    private LatLng latLng;
    /**
     * Center of every POI search; it is set from a location fix and again each time the camera
     * stops.
     */
    private LatLonPoint searchPoint;
    /**
     * Keeps changeMarkerIcon to one setIcon per camera movement; startBounceAnimation resets it
     * for the next movement.
     */
    private boolean markerIconChanged = false;
    private boolean poiSelected = false;
    private GeocodeSearch geocoder;
    private LocationSource.OnLocationChangedListener locationListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private ValueAnimator bounceAnimator;
    //endregion

    private PoiSearch.Query poiQuery;
    /**
     * Holds the latest query; onPoiSearched compares results against it, so a late answer to an
     * older search is dropped.
     */
    private PoiSearch poiSearch;

    //region Data
    private PoiAdapter poiAdapter;
    private PoiItem selectedPoi;
    /**
     * Created once, then updated in place by later list choices; finishResult posts this same
     * object.
     */
    private SelectQiYuanEntity selectedEntity;
    private String provinceName;    //省名称
    private String cityName;    //城市名称
    private String districtName;    //区县名称
    private String snippet; //详细地址
    private String fullAddress; //全称
    private String city;
    //endregion

    private List<Tip> tips;

    //region ButterKnife
    @BindView(R2.id.tv_finish)
    AppCompatTextView tv_finish;
    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    @BindView(R2.id.ll_help)
    LinearLayoutCompat ll_help;
    @BindView(R2.id.et_search)
    AutoCompleteTextView et_search;
    @BindView(R2.id.mv_map)
    TextureMapView mapView;
    //endregion

    //region 文本监听
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each text change sends its own async request scoped to the stored city, with results
            // arriving in onGetInputtips; clearing the box after a tip is picked also lands here
            // with empty text.
            String newText = charSequence.toString().trim();

            InputtipsQuery inputtipsQuery = new InputtipsQuery(newText, UserStorage.getInstance().getCity());
            Inputtips inputTips = new Inputtips(_mActivity, inputtipsQuery);
            inputTips.setInputtipsListener(SelectorLocationDelegate.this);
            inputTips.requestInputtipsAsyn();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
    //endregion

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes2.delegate_selector_location;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Order matters: initView creates poiAdapter, which initListeners attaches its click
        // listener to, and initMap then sets up the map from mapView.
        initView();
        initListeners();
        initMap();
        mapView.onCreate(savedInstanceState);
    }

    @OnClick(R2.id.tv_finish)
    void finishResult() {
        // fullAddress is assigned only when a list row's middle part is chosen, so a location fix
        // alone cannot finish the page and the toast asks for an address.
        if (TextUtils.isEmpty(fullAddress)) {
            ToastUtil.show(getString(AppResources.StringRes2.text_select_address));
        } else {
            // Posting before pop lets a subscriber in the same activity receive the selection
            // while this fragment is being removed.
            EventBusActivityScope.getDefault(_mActivity).post(selectedEntity);
            pop();
        }
    }

    @OnClick(R2.id.ll_back)
    void ll_back() {
        // The keyboard is hidden first because the search box may still hold focus when the page
        // closes.
        hideSoftInput();
        pop();
    }

    private void initView() {
        ll_help.setVisibility(View.GONE);
        tv_finish.setVisibility(View.VISIBLE);
        tv_title.setText(AppResources.StringRes2.text_qi_fu_location);
        initAdapter();
    }

    private void initAdapter() {
        sw_refresh.setOnRefreshListener(this);
        sw_refresh.setColorSchemeColors(
                getResources().getColor(AppResources.ColorRes2.text_select_color),
                getResources().getColor(AppResources.ColorRes2.text_select_color),
                getResources().getColor(AppResources.ColorRes2.text_select_color),
                getResources().getColor(AppResources.ColorRes2.text_select_color));
        rv_list.setLayoutManager(new MyLinearLayoutManager(getContext()));
        poiAdapter = new PoiAdapter();
        poiAdapter.openLoadAnimation();
        poiAdapter.setOnLoadMoreListener(this);
        rv_list.setAdapter(poiAdapter);
    }

    protected void initListeners() {
        // The city is read once here and used by every searchPoi call, while the tip watcher reads
        // it from storage on each keystroke.
        city = UserStorage.getInstance().getCity();
        et_search.addTextChangedListener(searchWatcher);
        poiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken before the child id is checked, so selectedPoi changes for a
                // click on any child, but only ll_item_middle moves the camera and fills the
                // address.
                selectedPoi = (PoiItem) adapter.getItem(position);
                if (view.getId() == AppResources.IdRes2.ll_item_middle) {
                    poiSelected = true;
                    LatLng latLng = new LatLng(selectedPoi.getLatLonPoint().getLatitude(), selectedPoi.getLatLonPoint().getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    poiAdapter.setSelectedPoi(selectedPoi);
                    provinceName = selectedPoi.getProvinceName();
                    cityName = selectedPoi.getCityName();
                    districtName = selectedPoi.getAdName();
                    snippet = selectedPoi.getSnippet();
                    // The parts are joined with no separator: province "A", city "B", district "C"
                    // and snippet "D" give "ABCD", and a null part appears as the text "null".
                    fullAddress = provinceName + cityName + districtName + snippet;
                    if (selectedEntity == null) {
                        selectedEntity = new SelectQiYuanEntity(provinceName, cityName, districtName, snippet, fullAddress);
                    } else {
                        selectedEntity.setProvinceName(provinceName);
                        selectedEntity.setCityName(cityName);
                        selectedEntity.setDistrictName(districtName);
                        selectedEntity.setSnippet(snippet);
                        selectedEntity.setFullAddress(fullAddress);
                    }
                }
            }
        });
        et_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                poiSelected = false;
                // The shown list can be a filtered subset of the adapter's strings, so the picked
                // name is looked up in tips.
                Object picked = et_search.getAdapter().getItem(position);
                Tip tip = null;
                // The first tip whose name equals the picked string wins, so duplicate names
                // resolve to the earliest tip in the list.
                for (Tip t : tips) {
                    if (t.getName().equals(picked)) {
                        tip = t;
                        break;
                    }
                }
                // Every kept tip has a point, so a null here means no tip name matched the picked
                // string.
                LatLonPoint searchPoint = tip != null ? tip.getPoint() : null;
                if (searchPoint != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(searchPoint.getLatitude(), searchPoint.getLongitude())));
                    // Clearing the text closes the dropdown; the list then follows the camera move
                    // through the camera-change callbacks.
                    et_search.setText("");
                } else {
                    ToastUtil.show(getString(AppResources.StringRes2.alert_address_error));
                }
            }
        });
    }

    private void initMap() {
        // getMap is called only while aMap is null, so a repeated initMap keeps the same map
        // object.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.setLocationSource(this);
        // The map starts at zoom 15; initCenterMarker later animates it to 17.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        cameraMoveIcon = BitmapDescriptorFactory.fromResource(AppResources.IconRes2.location_moving);
        markerIcon = BitmapDescriptorFactory.fromResource(AppResources.IconRes2.location_moving);

        geocoder = new GeocodeSearch(_mActivity);
        geocoder.setOnGeocodeSearchListener(this);

        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Enabling my-location makes the map call activate on this LocationSource, which starts
        // the location client.
        aMap.setMyLocationEnabled(true);

        aMap.setLocationSource(this);
        aMap.setOnCameraChangeListener(this);

        initCenterMarker();
        initLocationStyle();
    }

    /**
     * 地图我的位置自定义ICON
     */
    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(AppResources.IconRes2.icon_gps));
        myLocationStyle.strokeWidth(1);
        // A fill color of 0 is fully transparent in ARGB, so the accuracy circle shows only its
        // 1-pixel stroke.
        myLocationStyle.radiusFillColor(0);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 将中心点marker设为图钉 居中
     */
    private void initCenterMarker() {
        MarkerOptions centerOptions = new MarkerOptions().position(latLng).icon(markerIcon);
        centerMarker = aMap.addMarker(centerOptions);
        // Pinning the marker by pixels keeps it at the screen center while the map moves beneath
        // it, so the center of the map is the chosen point.
        centerMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);

        // After 1000 ms the camera zooms to 17 over 1000 ms; when the zoom finishes, this fragment
        // is set as camera listener again.
        AppContext.getHandler().postDelayed(new Runnable() {
            public void run() {
                CameraUpdate update = CameraUpdateFactory.zoomTo(17F);
                aMap.animateCamera(update, 1000L, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        // After the zoom, camera callbacks come to this fragment again.
                        aMap.setOnCameraChangeListener(SelectorLocationDelegate.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }, 1000);
    }

    private void changeMarkerIcon() {
        if (!markerIconChanged) {
            markerIconChanged = true;
            centerMarker.setIcon(cameraMoveIcon);
        }
    }

    private void searchPoi() {
        // The keyword starts empty, so the search returns nearby POIs of any type around
        // searchPoint rather than matches for typed text.
        poiQuery = new PoiSearch.Query(keyword, "", city);    //关键字-分类-城市
        // Twenty items per page; pageNum selects the page, and setCityLimit(false) lets results
        // come from outside city.
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(pageNum);
        poiQuery.setCityLimit(false);

        poiSearch = new PoiSearch(getContext(), poiQuery);
        // Results are limited to a circle of radius 1000 m around searchPoint.
        poiSearch.setBound(new PoiSearch.SearchBound(searchPoint, 1000, true));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * SwipeRefreshLayout 下拉监听
     */
    @Override
    public void onRefresh() {
        // Load-more is disabled while the refresh is pending so a page request cannot run against
        // the list being reset; it is enabled again once the first-page search is sent.
        poiAdapter.setEnableLoadMore(false);
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新数据
                pageNum = 1;
                // Clearing now empties the list at once; when the result comes back with pageNum
                // 1, setNewData replaces the data anyway.
                poiAdapter.getData().clear();
                //加载数据
                searchPoi();
                poiAdapter.setEnableLoadMore(true);
            }
        }, 500);
    }

    //region  地图
    //高德定位回调
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // locationListener is set only between activate and deactivate, so fixes arriving outside
        // that span are ignored.
        if (locationListener != null && amapLocation != null) {
            // An error code of 0 is a successful fix; any other code shows the client's error text
            // as a toast.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                searchPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                // Passing the fix to the map's listener moves the my-location dot drawn with the
                // icon from initLocationStyle.
                locationListener.onLocationChanged(amapLocation);

                provinceName = amapLocation.getProvince();
                cityName = amapLocation.getCity();
                districtName = amapLocation.getDistrict();
                // The street number is used as the snippet, and fullAddress is not changed here.
                snippet = amapLocation.getStreetNum();
                // An entity is created only if none exists, so an earlier list choice is kept.
                if (selectedEntity == null) {
                    selectedEntity = new SelectQiYuanEntity(provinceName, cityName, districtName, snippet, fullAddress);
                }
                startBounceAnimation();
            } else {
                String errText = amapLocation.getErrorInfo();
                ToastUtil.show(errText);
            }
        }
    }

    private void startBounceAnimation() {
        // Clearing the flag lets the next camera movement switch the marker icon again.
        markerIconChanged = false;
        if (bounceAnimator != null) {
            bounceAnimator.start();
        } else {
            // Built once, with the height at that moment: for a height of 800 the marker goes from
            // pixel 400 up to 350 in 300 ms, then back to 400, because repeat count 1 with REVERSE
            // plays the run forward and then back.
            bounceAnimator = ValueAnimator.ofFloat(mapView.getHeight() / 2, mapView.getHeight() / 2 - 50);
            bounceAnimator.setInterpolator(new DecelerateInterpolator());
            bounceAnimator.setDuration(300);
            bounceAnimator.setRepeatCount(1);
            bounceAnimator.setRepeatMode(ValueAnimator.REVERSE);
            bounceAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Float value = (Float) valueAnimator.getAnimatedValue();
                    // The update listener may still run after the view is destroyed, so the
                    // mapView check comes before the marker is moved.
                    if (mapView != null) {
                        centerMarker.setPositionByPixels(mapView.getWidth() / 2, Math.round(value));
                    }
                }
            });
            bounceAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The marker keeps cameraMoveIcon during the move and gets markerIcon back
                    // when the bounce ends.
                    centerMarker.setIcon(markerIcon);
                }
            });
            bounceAnimator.start();
        }
    }

    private void stopBounceAnimation() {
        // end() jumps to the final value, so the marker lands back at center height and
        // onAnimationEnd still restores the icon.
        if (bounceAnimator != null && bounceAnimator.isRunning()) {
            bounceAnimator.end();
        }
    }

    /**
     * 地图拖动放大缩小时监听
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The marker exists only after initMap, so camera callbacks before that leave the icon
        // alone.
        if (centerMarker != null) {
            changeMarkerIcon();
        }
    }

    /**
     * 地图结束
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each camera stop moves the search center to the camera target and sends a new search
        // from the first page.
        searchPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        pageNum = 1;
        // With pageNum at 1, the result of this search replaces the list instead of appending to
        // it.
        startBounceAnimation();
        searchPoi();
    }

    /**
     * 激活定位.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationListener = listener;
        // The client is built only while locationOption is null, so a repeated activate only swaps
        // the listener until deactivate clears both.
        if (locationOption == null) {
            //定位
            locationClient = new AMapLocationClient(AppContext.getApplicationContext());
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            locationOption.setInterval(5 * 60 * 1000L);
            locationClient.setLocationOption(locationOption);
            //定位-开始！
            locationClient.startLocation();
        }
    }

    /**
     * 反激活
     */
    @Override
    public void deactivate() {
        locationListener = null;
        // The client is stopped and destroyed before the fields are cleared, so the next activate
        // builds a fresh one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
        locationOption = null;
    }
    //endregion

    //region 地图搜索
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
    //endregion

    //region 输入提示
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Only rCode 1000 rebuilds the dropdown; any other code shows the error code and keeps the
        // earlier tips.
        if (rCode == 1000) {
            tips = new ArrayList<>();
            List<String> listString = new ArrayList<String>();
            for (int i = 0; i < tipList.size(); i++) {
                // Only tips with a point are kept, in tips and in the names that listString shows.
                if (tipList.get(i).getPoint() != null) {
                    tips.add(tipList.get(i));
                    listString.add(tipList.get(i).getName());
                }
            }
            // listString holds the names of the kept tips in the same order as tips, which the
            // dropdown click handler relies on when it looks up the picked name.
            ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(AppContext.getApplicationContext(), AppResources.LayoutRes2.item_location_tips, AppResources.IdRes2.online_user_list_item_textview, listString);
            et_search.setAdapter(aAdapter);
            aAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showErrorCode(rCode);
        }
    }
    //endregion

    //region Poi搜索
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // The refresh spinner stops for every result, success or failure.
        if (sw_refresh != null) {
            sw_refresh.setRefreshing(false);
        }
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // searchPoi replaces poiQuery each time, so results for any earlier query fail
                // this check and are dropped.
                if (poiResult.getQuery().equals(poiQuery)) {
                    List<PoiItem> poiItems = poiResult.getPois();  //取得当前页的poiItem数据
                    // An empty page ends loading more; on page 1 the empty list still replaces the
                    // old data just below.
                    if (poiItems.size() == 0) {
                        poiAdapter.loadMoreEnd(true);
                    }
                    // Page 1 replaces the list, and later pages append only when they have items.
                    if (pageNum == 1) {
                        poiAdapter.setNewData(poiItems);
                    } else if (poiItems.size() > 0) {
                        poiAdapter.addData(poiItems);
                        poiAdapter.loadMoreComplete();
                    }
                }
            }
        } else {
            ToastUtil.showErrorCode(rCode);
            // The page number is stepped back so the next load-more asks for the same page again:
            // a failed page 3 sets pageNum to 2, and the retry raises it back to 3. A failure on
            // page 1 only shows the error.
            if (pageNum > 1) {
                pageNum--;
                poiAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }
    //endregion

    //region 列表适配器监听
    @Override
    public void onLoadMoreRequested() {
        // The request runs after 500 ms on the app handler, and pageNum is raised only then, just
        // before the search is sent.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadState == 1) {
                    poiAdapter.loadMoreEnd(true);
                } else {
                    pageNum++;
                    searchPoi();
                }
            }
        }, 500);
    }
    //endregion

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Pushing and popping this page slides it horizontally.
        return new DefaultHorizontalAnimator();
    }

    //region 地图相关回调
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            // The map view must get its host's lifecycle calls; onDestroy checks for null because
            // the view may not have been bound.
            mapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }
    //endregion
}
