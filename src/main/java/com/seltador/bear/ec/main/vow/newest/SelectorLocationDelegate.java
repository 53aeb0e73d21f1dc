/*
 * Lets the user pick an address on a map and posts the choice to the rest of the activity. The
 * AMap location client sends fixes through activate and onLocationChanged, which store the device
 * position, fill a SelectQiYuanEntity from the fix and bounce the center marker. Each finished
 * camera move resets paging to page 1 and runs a POI search around the new map center, and the
 * replies fill a paged list. Tapping a list item moves the camera, marks the item and overwrites
 * the entity with its address parts. Typed text requests autocomplete tips, a picked tip recenters
 * the map, and the finish button posts the entity on the activity-scoped event bus and pops this
 * screen once fullAddress is set.
 */
package com.seltador.bear.ec.main.vow.newest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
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
import com.seltador.bear.ec.main.vow.publish.qiyuan.SelectQiYuanEntity;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.util.storage.UserStorage;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Acts as its own listener for refresh, location, camera, geocode, input-tip, POI-search and
 * load-more callbacks, so all of these paths read and write the same fields below.
 */
public class SelectorLocationDelegate extends BaseDelegate implements SwipeRefreshLayout.OnRefreshListener, AMapLocationListener,
        AMap.OnCameraChangeListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The view fields below are assigned by SelectorLocationDelegate_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R2.id.mv_map)
    TextureMapView mapView;
    @BindView(R2.id.ll_help)
    LinearLayoutCompat ll_help;
    @BindView(R2.id.et_search)
    AutoCompleteTextView et_search;
    @BindView(R2.id.tv_finish)
    AppCompatTextView tv_finish;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    @BindView(R2.id.view_empty)
    View view_empty;
    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;

    // 搜索关键词
    private String keyword = "";

    private GeocodeSearch geocodeSearch;
    /**
     * Swapped onto the center marker by updateMarkerIcon when the camera starts moving.
     */
    private BitmapDescriptor locationMarkerIcon;
    /**
     * The center marker's first icon, put back when the bounce animation ends.
     */
    private BitmapDescriptor locationMarkerIconAlt;
    /**
     * Built on the first bounce and only restarted on later bounces, so its heights come from the
     * map height at that first call.
     */
    private ValueAnimator bounceAnimator;
    /**
     * Center of the 1000 m POI search bound, set by each successful fix and by each finished
     * camera move.
     */
    private LatLonPoint searchCenterPoint;

    /**
     * Kept so onPoiSearched can drop replies whose query does not equal the last one sent; each
     * searchPois call replaces it.
     */
    private PoiSearch.Query poiQuery;

    private AMap aMap;
    /**
     * Given by the map in activate and cleared in deactivate; while it is null, onLocationChanged
     * ignores fixes.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private Marker centerMarker;
    private PoiItem selectedPoiItem;

    private PoiSearch poiSearch;
    // POI列表页数
    private int currentPage = 1;
    // POI列表页数上限
    private int pageLimitReached = 0;
    // 上一次定位成功后得到的坐标
    private LatLng lastLatLng;

    // 是否替换MarkerIcon
    private boolean markerIconSet = false;
    // 是否通过列表选中了地址
    private boolean poiItemSelected = false;
    // POI列表数据适配器
    private PoiAdapter poiAdapter;
    // 自动补全提示
    private List<Tip> tipList;
    // 当前选中的地址
    private SelectQiYuanEntity selectedEntity;

    /**
     * Address parts of the current choice, filled from a location fix or from a tapped POI;
     * fullAddress is set only by a POI tap and gates finishResult.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String snippet;
    private String fullAddress;


    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_selector_location;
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
        // initView must run before initListeners, because initListeners uses the adapter that
        // initAdapter creates.
        initView();
        initListeners();
        initMap();
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Sends an asynchronous input-tips query on every text change, including changes made by
     * setText; replies arrive in onGetInputtips.
     */
    TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence newText, int start, int before,
                                  int count) {
            String newString = newText.toString().trim();

            // Limits tips to the city in the stored user location, not to the city of the latest
            // fix.
            InputtipsQuery query = new InputtipsQuery(newString, UserStorage.getLocation().getCity());
            Inputtips inputTips = new Inputtips(_mActivity, query);
            inputTips.setInputtipsListener(SelectorLocationDelegate.this);
            inputTips.requestInputtipsAsyn();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };


    @OnClick(R2.id.tv_finish)
    void finishResult() {
        // Only a tap on a list item sets fullAddress, so a location fix alone cannot finish this
        // screen.
        if (TextUtils.isEmpty(fullAddress)) {
            ToastUtil.showMessage(getString(AppResources.StringRes.text_select_address));
        } else {

            // The entity reaches subscribers in the same activity before the screen is popped.
            EventBusActivityScope.getDefault(_mActivity).post(selectedEntity);
            pop();
        }
    }

    @OnClick(R2.id.ll_back)
    void ll_back() {
        pop();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        ll_help.setVisibility(View.GONE);
        tv_finish.setVisibility(View.VISIBLE);

        tv_title.setText(AppResources.StringRes.text_qi_fu_location);

        initAdapter();
    }

    private void initAdapter() {
        // 下拉刷新
        sw_refresh.setOnRefreshListener(this);
        // The same color is passed four times, so the refresh spinner keeps one color while it
        // cycles.
        sw_refresh.setColorSchemeColors(getResources().getColor(AppResources.Color2.text_select_color), getResources().getColor(AppResources.Color2.text_select_color), getResources().getColor(AppResources.Color2.text_select_color), getResources().getColor(AppResources.Color2.text_select_color));

        // 列表数据源
        rv_list.setLayoutManager(new MyLinearLayoutManager(getContext()));
        poiAdapter = new PoiAdapter();
        // Load-more events from this adapter come back to onLoadMoreRequested.
        poiAdapter.openLoadAnimation();
        poiAdapter.setOnLoadMoreListener(this);
        rv_list.setAdapter(poiAdapter);
    }

    /**
     * 初始化监听器
     */
    protected void initListeners() {
        et_search.addTextChangedListener(inputTextWatcher);
        poiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedPoiItem is set for a tap on any child view, but only the ll_item_middle
                // child goes on to select the POI.
                selectedPoiItem = (PoiItem) adapter.getItem(position);
                if (view.getId() == AppResources.IdRes2.ll_item_middle) {
                    // The flag stops later location fixes from replacing the entity built from
                    // this POI.
                    poiItemSelected = true;
                    LatLng markerPositon = new LatLng(selectedPoiItem.getLatLonPoint().getLatitude(),
                            selectedPoiItem.getLatLonPoint().getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(markerPositon));
                    poiAdapter.setSelectedPoi(selectedPoiItem);
                    provinceName = selectedPoiItem.getProvinceName();
                    cityName = selectedPoiItem.getCityName();
                    districtName = selectedPoiItem.getAdName();
                    snippet = selectedPoiItem.getSnippet();
                    // Plain concatenation with no separators: province "A", city "B", district "C"
                    // and snippet "D" give "ABCD", and a null part becomes the text "null".
                    fullAddress=provinceName+cityName+districtName+snippet;

                    // An existing entity is updated field by field; a new one is made only when no
                    // fix or tap has built one yet.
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
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Clearing the flag lets the next location fix rebuild the entity from the fix.
                poiItemSelected = false;
                // The shown list can be a filtered subset of the adapter's names, so the picked
                // name is looked up in tipList.
                Object picked = et_search.getAdapter().getItem(position);
                LatLonPoint point = null;
                // The first tip whose name equals the picked text wins, so tips with duplicate
                // names resolve to the earliest one.
                for (Tip tip : tipList) {
                    if (tip.getName().equals(picked)) {
                        point = tip.getPoint();
                        break;
                    }
                }
                // A tip with no coordinates leaves point null, and an error is shown instead of
                // moving the map.
                if (point != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(point.getLatitude(), point.getLongitude())));
                    // Clearing the text calls the watcher again, which sends a new tips query.
                    et_search.setText("");
                    // Clears the list highlight, because the map now points at a tip and not at a
                    // POI.
                    poiAdapter.setSelectedPoi((PoiItem) null);
                } else {
                    ToastUtil.showMessage(getString(AppResources.StringRes.alert_address_error));
                }
            }
        });
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.setLocationSource(this);
        // Zoom 15 is only the starting level; addCenterMarker later animates the zoom to 17.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));

        //地图上标记item
        locationMarkerIcon = BitmapDescriptorFactory.fromResource(AppResources.DrawableIds.location_moving);
        //中心标记icon
        locationMarkerIconAlt = BitmapDescriptorFactory.fromResource(AppResources.DrawableIds.location_moving);

        //地址转换
        geocodeSearch = new GeocodeSearch(_mActivity);
        geocodeSearch.setOnGeocodeSearchListener(this);

        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Enabling my-location makes the map call activate, which starts the location client.
        aMap.setMyLocationEnabled(true);
        aMap.setLocationSource(this);
        // The camera listener is set here and set again when the delayed zoom in addCenterMarker
        // finishes.
        aMap.setOnCameraChangeListener(this);

        //地图中心标记初始化
        addCenterMarker();

        //当前定位样式
        initLocationStyle();


    }

    //当前定位样式
    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Draws the device position with the gps icon, an accuracy ring of stroke width 1 and no
        // fill.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(AppResources.DrawableIds.icon_gps));
        myLocationStyle.strokeWidth(1.0f);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);

        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * 将标记添加到地图上。
     */
    private void addCenterMarker() {
        // The marker starts at lastLatLng and is then pinned to the map view's pixel center, so it
        // stays in the middle of the screen while the map pans beneath it.
        MarkerOptions options = new MarkerOptions()
                .position(lastLatLng)
                .icon(locationMarkerIconAlt);
        centerMarker = aMap.addMarker(options);
        centerMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);

        // After one second the camera zooms to 17 over one second; the camera listener is attached
        // again when the zoom finishes, but not when it is cancelled.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CameraUpdate cu = CameraUpdateFactory.zoomTo(17f);
                aMap.animateCamera(cu, 1000, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        aMap.setOnCameraChangeListener(SelectorLocationDelegate.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }, 1000);

    }

    /**
     * 更换地图中心标记图标。
     */
    private void updateMarkerIcon() {
        // The flag makes the icon swap happen once per camera move; bounceMarker clears it so the
        // next move swaps the icon again.
        if (!markerIconSet) {
            this.markerIconSet = true;
            centerMarker.setIcon(locationMarkerIcon);
        }
    }

    /**
     * 在中心点，半径范围内搜索POI列表
     */
    private void searchPois() {
        poiQuery = new PoiSearch.Query(keyword, "", UserStorage.getLocation().getCity());
        // Pages of 20 items, with currentPage choosing the page; the city limit keeps results
        // inside the stored city.
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(currentPage);
        poiQuery.setCityLimit(true);

        //搜索中心
        poiSearch = new PoiSearch(getContext(), poiQuery);
        // Limits results to 1000 metres around searchCenterPoint; the true flag sorts them by
        // distance.
        poiSearch.setBound(new PoiSearch.SearchBound(searchCenterPoint, 1000, true));
        poiSearch.setOnPoiSearchListener(this);
        // The reply arrives in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // 下拉刷新时禁止上拉加载
        poiAdapter.setEnableLoadMore(false);
        // After 500 ms the list data is cleared and page 1 is requested; load-more is turned back
        // on as soon as the request is sent, and onPoiSearched hides the spinner.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage = 1;
                // Clears the adapter's data list without notifying it, so the old rows stay drawn
                // until setNewData runs on the reply.
                poiAdapter.getData().clear();
                searchPois();
                poiAdapter.setEnableLoadMore(true);
            }
        }, 500);
    }

    /**
     * 定位成功或者失败的回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that arrive after deactivate are dropped, because the listener is then null.
        if (locationChangedListener == null || aMapLocation == null) return;


        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Each good fix moves the search center to the device position, so later page
                // loads and refreshes search around it until the camera moves.
                lastLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                searchCenterPoint = new LatLonPoint(lastLatLng.latitude, lastLatLng.longitude);
                // Passing the fix to the map lets it draw the my-location icon.
                locationChangedListener.onLocationChanged(aMapLocation);

                if (!poiItemSelected) {
                    provinceName=aMapLocation.getProvince();
                    cityName=aMapLocation.getCity();
                    districtName=aMapLocation.getDistrict();
                    snippet=aMapLocation.getStreetNum();
                    // A new entity is built on every successful fix while no list item is chosen.
                    // Its fullAddress is whatever the last list choice left, which may be null.
                    selectedEntity=new SelectQiYuanEntity(provinceName,cityName,districtName,snippet,fullAddress);
                }

                // The marker bounces on every good fix, even when the camera does not move.
                bounceMarker();
            } else {
                // A nonzero error code only shows a message and leaves every field unchanged.
                ToastUtil.showMessage(getString(AppResources.StringRes.text_location_error));
            }
        }
    }

    private void bounceMarker() {
        // Clearing the flag lets the next camera move swap the icon again.
        markerIconSet = false;

        if (bounceAnimator != null) {
            bounceAnimator.start();
        } else {
            // 反弹动画
            final float baseHeight = mapView.getHeight() / 2;
            final float bounceHeight = baseHeight - 50;
            bounceAnimator = ValueAnimator.ofFloat(baseHeight, bounceHeight);
            bounceAnimator.setInterpolator(new DecelerateInterpolator());
            bounceAnimator.setDuration(300);
            bounceAnimator.setRepeatCount(1);
            bounceAnimator.setRepeatMode(ValueAnimator.REVERSE);
            bounceAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float y = (Float) animation.getAnimatedValue();
                    // The null check covers unbind, which sets mapView to null while the animation
                    // may still be running.
                    if (mapView != null) {
                        centerMarker.setPositionByPixels(mapView.getWidth() / 2, Math.round(y));
                    }
                }
            });

            bounceAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Puts back the icon that updateMarkerIcon swapped in.
                    centerMarker.setIcon(locationMarkerIconAlt);
                }
            });

            bounceAnimator.start();
        }
    }

    private void stopMarkerBounce() {
        if (bounceAnimator != null && bounceAnimator.isRunning()) {
            bounceAnimator.end();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // 在中心点更改前更新中心标记图标
        if (centerMarker != null) {
            updateMarkerIcon();
        }
    }

    /**
     * Every finished camera move resets paging to page 1 and searches around the new map center.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // 地图中心点改变后更改中心点标记
        searchCenterPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        currentPage = 1;
        bounceMarker();
        searchPois();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        this.locationChangedListener = listener;
        // locationOption works as a started flag: the client is built and started only once, until
        // deactivate clears both fields.
        if (locationOption == null) {
            locationClient = new AMapLocationClient(AppContext.getContext());
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒,这里设置为5分钟
            locationOption.setInterval(5 * 60 * 1000);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client and nulls both fields, so a later activate builds a new
        // client.
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
        locationOption = null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 输入提示接口。
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // 1000 is the success code tested for here; any other code goes to
        // ToastUtil.showErrorCode.
        if (rCode == 1000) {
            //读取提示成功
            this.tipList = tipList;
            List<String> listString = new ArrayList<String>();
            for (int i = 0; i < tipList.size(); i++) {
                listString.add(tipList.get(i).getName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    AppContext.getContext(),
                    AppResources.LayoutRes.item_location_tips,
                    AppResources.IdRes2.online_user_list_item_textview, listString);
            // The dropdown is rebuilt from tipList names in list order.
            et_search.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showErrorCode(rCode);
        }
    }

    /**
     * POI搜索回调，rCode为1000时表示搜索成功。
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // The spinner stops on every reply, whether or not the search succeeded.
        if (sw_refresh != null) {
            sw_refresh.setRefreshing(false);
        }
        if (rCode == 1000) {
            // Replies whose query does not equal the last one sent are dropped.
            if (result != null && result.getQuery() != null && result.getQuery().equals(poiQuery)) {
                List<PoiItem> poiItems = result.getPois();
                // An empty page ends load-more; on page 1 it also replaces the list with no items.
                if (poiItems.size() == 0) {
                    poiAdapter.loadMoreEnd(true);
                }
                if (currentPage == 1) {
                    poiAdapter.setNewData(poiItems);
                } else if (poiItems.size() > 0) {
                    poiAdapter.addData(poiItems);
                    poiAdapter.loadMoreComplete();
                }
            }
        } else if (currentPage > 1) {
            currentPage--;
            poiAdapter.loadMoreFail();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A value of 1 ends paging; any other value advances the page counter and fetches
                // the next page after 500 ms.
                if (pageLimitReached == 1) {
                    poiAdapter.loadMoreEnd(true);
                } else {
                    currentPage++;
                    searchPois();
                }
            }
        }, 500);

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The map's state goes into the same bundle that onLazyInitView later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在Fragment执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在Fragment执行onResume时执行mapView.onResume()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在Fragment执行onPause时执行mapView.onPause()，实现地图生命周期管理
        mapView.onPause();
    }

}
