/*
 * Lists nearby parking lots from a JSON message cached in shared preferences. When that message
 * carries a paid parking record, a header above the list shows its space, plate number and elapsed
 * time. initViews parses the cache, builds the adapter and headers, and moves the paid lot to the
 * top. loadData registers four receivers: one re-runs initViews on new data, two flip the parked
 * flag on the adapter, and one updates the elapsed time text. Pulling down restarts a search at
 * page one from the stored center and city, pulling up asks for the next page, and onDestroy
 * unregisters the receivers.
 */
package com.welvimex.parking.app.pager.subpageParking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import util.AppUtil;
import util.JsonHelper;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.poisearch.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.ParkAdapter;
import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.dagger.ActivityModule;
import com.welvimex.parking.app.dagger.AppComponent;
import com.welvimex.parking.app.dagger.DaggerAppComponentBuilder;
import com.welvimex.parking.app.dto.ParkingFeeTaskDto;
import com.welvimex.parking.app.dto.ParkingOfAroundAppDto;
import com.welvimex.parking.app.dto.ParkingOfAroundTaskDto;
import com.welvimex.parking.app.pager.BaseListPager;
import com.welvimex.parking.app.service.TimeService;

import java.util.ArrayList;
import java.util.List;

public class ParkingListPager extends BaseListPager implements TextWatcher,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener,
        PoiSearch.OnPoiSearchListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * This method only registers receivers: list data comes from the cache read in initViews and
     * from these broadcasts, with one action per receiver.
     */
    @Override
    protected void loadData() {
        parkingListReceiver = new ParkingListPager$ParkingListReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.ParkingListBroadcast");
        registerAppReceiver(parkingListReceiver, filter);

        startTimeReceiver = new ParkingListPager$StartTimeReceiver(this);
        IntentFilter startfilter = new IntentFilter();
        startfilter.addAction("com.welvimex.parking.app.startTimeBroadcast");
        registerAppReceiver(startTimeReceiver, startfilter);

        durationTimeReceiver = new ParkingListPager$DurationTimeReceiver(this);
        IntentFilter durationfilter = new IntentFilter();
        durationfilter.addAction("com.welvimex.parking.app.durationBroadcast");
        registerAppReceiver(durationTimeReceiver, durationfilter);

        stopTimeReceiver = new ParkingListPager$StopTimeReceiver(this);
        IntentFilter stopfilter = new IntentFilter();
        stopfilter.addAction("com.welvimex.parking.app.stopTimeBroadcast");
        registerAppReceiver(stopTimeReceiver, stopfilter);


    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 the receivers are registered as not exported, so broadcasts from other apps
        // don't reach them; the flag exists only from that version, so earlier versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private void moveParkedToTop(List<ParkingOfAroundTaskDto> parkingList, ParkingFeeTaskDto parkingFee) {
        // Without a list or a paid record there is nothing to mark, so the adapter is told the
        // user isn't parked.
        if (parkingList == null || parkingFee == null) {
            parked = false;
            adapter.setParked(parked);
            adapter.notifyDataSetChanged();
            return;
        }

        String parkingId = parkingFee.getParkingId();
        ParkingOfAroundTaskDto parkingOfAroundTaskDto = null;
        // the last parking whose id matches the paid one is moved to the top
        for (ParkingOfAroundTaskDto dto : parkingList) {
            if (dto.getParkingId().equals(parkingId)) {
                Log.w(this.getClass().getName(), "parkingOfAroundTaskDto.getParkingId():" + dto.getParkingId() + "支付过的:" + parkingId);
                parkingOfAroundTaskDto = dto;
            }
        }
        if(parkingOfAroundTaskDto != null) {
            // The list is reordered in place: for ids A, B, C with C paid, it becomes C, A, B.
            // Parked is set to true even when no lot in the list matches the paid id.
            parkingList.remove(parkingOfAroundTaskDto);
            parkingList.add(0, parkingOfAroundTaskDto);
        }
        parked = true;
        adapter.setParked(parked);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        DaggerAppComponentBuilder.builder().activityModule(new ActivityModule(context)).build().inject(this);
        // initSearch must run first because it fills parkingList and parkingFee from the cache.
        // The header's text views are looked up before setupAdapter, whose showFeeInfo writes into
        // them.
        initSearch();
        listView = ptr_merchant.getRefreshableView();
        listView.setDividerHeight(0);
        addParkHeader();
        headView = View.inflate(context, R.layout.head_time, null);
        durationView = (TextView) headView.findViewById(R.id.tv_duration_time);
        spaceView = (TextView) headView.findViewById(R.id.tv_space_floor_and_code);
        plateView = (TextView) headView.findViewById(R.id.tv_plate_number);
        detailLayout = (LinearLayout)headView.findViewById(R.id.ll_park_detail);
        setupAdapter(parkingList, parkingFee);
        listView.setOnItemClickListener(new ParkingItemClickListener(this));
        ptr_merchant.setOnRefreshListener(this);
    }

    final void setupAdapter(List<ParkingOfAroundTaskDto> parkingList, ParkingFeeTaskDto parkingFee) {
        // A new adapter is built on every call, and it is attached before moveParkedToTop notifies
        // it of changes.
        adapter = new ParkAdapter(getActivity(), parkingList);
        listView.setAdapter(adapter);
        moveParkedToTop(parkingList, parkingFee);
        updateEmptyState(parkingList);
        showFeeInfo(parkingFee);
    }

    private void showFeeInfo(ParkingFeeTaskDto parkingFeeTaskDto) {
        if (parkingFeeTaskDto != null) {
            spaceView.setText(parkingFeeTaskDto.getSpaceCode() + "号车位");
            String numberPlate = AppUtil.getPlateNumber(context);
            if(!TextUtils.isEmpty(numberPlate)) {
                plateView.setText(numberPlate);
            } else {
                plateView.setText("未绑定车牌号");
            }
            detailLayout.setOnClickListener(new ParkingFeeClickListener(this, parkingFeeTaskDto));

            // The duration is end minus start: a start of 1,000 ms and an end of 61,000 ms give
            // 60,000 ms, which is passed with the start to TimeService.
            long startTime = parkingFeeTaskDto.getStartTimestamp().getTime();
            long serviceTime = parkingFeeTaskDto.getEndTimestamp().getTime();
            long duration = serviceTime - startTime;

            Intent intent = new Intent(context, TimeService.class);
            intent.putExtra("startTime", startTime);
            intent.putExtra("durationTime", duration);
            // Stopping before starting makes the service begin again with these extras, instead of
            // a running instance getting a further start.
            context.stopService(intent);
            context.startService(intent);
            // Removing the header first, and adding it only while there are fewer than three
            // headers, keeps it from being added twice when initViews runs again.
            listView.removeHeaderView(headView);
            if (listView.getHeaderViewsCount() < 3) {
                listView.addHeaderView(headView, null, false);
            }
        }
    }

    private void initSearch() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("com.welvimex.parking.app", 0);
        String parkingMessage = sharedPreferences.getString("parkingMessage", "");
        // Old entries are cleared first. If the cached string parses to null, the list stays empty
        // and parkingFee keeps its previous value.
        if (parkingList != null) {
            parkingList.clear();
        }
        new JsonHelper();
        appDto = (ParkingOfAroundAppDto) JsonHelper.getInstance().fromJson(
                parkingMessage, new ParkingAppDtoTypeToken(this).getType());
        if (appDto != null) {
            parkingList = appDto.getParkingOfAroundTaskDtoList();
            parkingFee = appDto.getParkingFeeTaskDto();
        }
    }

    private void updateEmptyState(List<ParkingOfAroundTaskDto> parkingList) {
        // Fewer results than one page (500) means there is nothing more to load, so only pull-down
        // is allowed; for example, 120 lots give PULL_FROM_START and 500 give BOTH.
        if (parkingList == null || parkingList.size() < 1) {
            tv_noresult.setVisibility(View.VISIBLE);
            ptr_merchant.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            tv_noresult.setVisibility(View.GONE);
            if (parkingList.size() < pageSize3) {
                ptr_merchant.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                ptr_merchant.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These calls unregister the four receivers registered in loadData, so loadData must have
        // run before the pager is destroyed.
        context.unregisterReceiver(parkingListReceiver);
        context.unregisterReceiver(durationTimeReceiver);
        context.unregisterReceiver(stopTimeReceiver);
        context.unregisterReceiver(startTimeReceiver);
    }

    @Override
    protected void searchNearby(Context context, final String center, final int searchRadius, final int pageSize, final int pageIndex) {
        tv_noresult.setVisibility(View.GONE);
        // A progress dialog that is already visible is left as it is.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        new RefreshParkingRequest(this, context, context, pageSize).request(context, center, searchRadius, pageSize, pageIndex);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        searchFromInput();
        // When no paid record is loaded but three headers are present, the child view at index 2
        // is removed; showFeeInfo adds the time header only when a record exists.
        if(parkingFee == null && listView.getHeaderViewsCount() == 3) {
            listView.removeHeaderView(listView.getChildAt(2));
        }
        listView.postDelayed(new RefreshCompleteRunnable(this), 500);

    }

    private void searchFromInput() {
        prefs = getContext().getSharedPreferences("com.welvimex.parking.app", 0);
        center3 = prefs.getString("center", "");
        // A blank stored center, even one made only of spaces, ends the refresh at once and just
        // updates the empty-state view.
        if (TextUtils.isEmpty(center3.trim())) {
            ptr_merchant.onRefreshComplete();
            updateEmptyState(parkingList);
        } else {
            String currentCity = prefs.getString("city", "");
            String selectCity = prefs.getString("selectCity", "");
            // No selected city, or one equal to the current city, searches around the stored
            // center from page one; a different city is resolved through RefreshCityLocator
            // instead.
            if (TextUtils.isEmpty(selectCity)) {
                if (!TextUtils.isEmpty(center3)) {
                    pageIndex3 = 1;
                    searchNearby(context, center3, searchRadius2, pageSize3, pageIndex3);
                }
            } else {
                if (currentCity.equals(selectCity)) {
                    if (!TextUtils.isEmpty(center3)) {
                        pageIndex3 = 1;
                        searchNearby(context, center3, searchRadius2, pageSize3, pageIndex3);
                        // Only this branch also posts SearchCompleteRunnable, 500 ms later.
                        listView.postDelayed(new SearchCompleteRunnable(this), 500);
                    }
                } else {
                    new RefreshCityLocator(this, context).locate(selectCity);
                }
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        prefs = getContext().getSharedPreferences("com.welvimex.parking.app", 0);
        center3 = prefs.getString("center", "");
        String currentCity = prefs.getString("city", "");
        String selectCity = prefs.getString("selectCity", "");
        // Loading more follows the same city rules but advances the page, for example from 1 to 2.
        // Unlike pull-down, it doesn't check for a center made only of spaces.
        if (TextUtils.isEmpty(selectCity)) {
            if (!TextUtils.isEmpty(center3)) {
                pageIndex3 = pageIndex3 + 1;
                searchNearby2(context, center3, searchRadius2, pageSize3, pageIndex3);
            }
        } else {
            if (currentCity.equals(selectCity)) {
                if (!TextUtils.isEmpty(center3)) {
                    pageIndex3 = pageIndex3 + 1;
                    searchNearby2(context, center3, searchRadius2, pageSize3, pageIndex3);
                }
            } else {
                new LoadMoreCityLocator(this, context).locate(selectCity);
            }
        }

    }

    /**
     * Returns null in every case; the caller in onPullUpToRefresh ignores the result.
     */
    final List searchNearby2(Context context, final String center, final int searchRadius, final int pageSize, final int pageIndex){
        new LoadMoreParkingRequest(this, context, context).request(context, center, searchRadius, pageSize, pageIndex);
        return null;
    }

    ListView listView;
    ParkAdapter adapter;
    List<ParkingOfAroundTaskDto> parkingList = new ArrayList<>();
    private ParkingOfAroundAppDto appDto;
    private SharedPreferences prefs;
    AppComponent component;
    int searchRadius2 = 50000;
    /**
     * Page size for searches, and the threshold updateEmptyState uses to choose the refresh mode.
     */
    int pageSize3 = 500;
    /**
     * Current page: reset to 1 on pull-down and incremented on pull-up.
     */
    int pageIndex3 = 1;
    private String center3;
    /**
     * Package-visible so the duration receiver can set the elapsed time text.
     */
    TextView durationView;
    private TextView spaceView;
    private TextView plateView;
    private LinearLayout detailLayout;
    private View headView;
    ParkingFeeTaskDto parkingFee;
    ParkingListPager$ParkingListReceiver parkingListReceiver;
    /**
     * Written by this pager and by the start and stop receivers, and always passed to the adapter
     * before a redraw.
     */
    boolean parked = false;
    private ParkingListPager$StartTimeReceiver startTimeReceiver;
    private ParkingListPager$DurationTimeReceiver durationTimeReceiver;
    private ParkingListPager$StopTimeReceiver stopTimeReceiver;

    private void addParkHeader() {
        View parkHeader = View.inflate(context, R.layout.park_head, null);
        // Both -1 values are MATCH_PARENT. The check for fewer than two headers limits how many
        // headers build up when initViews runs again.
        parkHeader.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        listView.removeHeaderView(parkHeader);
        if (listView.getHeaderViewsCount() < 2) {
            listView.addHeaderView(parkHeader, null, false);
        }
    }

    // appends the newly loaded JSON array to the cached one
    private void saveParkingMessage(AjaxResponseBean bean) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("com.welvimex.parking.app", 0);
        String temp = sharedPreferences.getString("parkingMessage", "");
        String totalParks = "[" + temp.substring(1, temp.length() - 1) + "," +
                bean.getMessage().substring(1, bean.getMessage().length() - 1) + "]";
        SharedPreferences.Editor mEditor = sharedPreferences.edit();
        mEditor.putString("parkingMessage", totalParks);
        mEditor.apply();
    }


    @Override
    public void onResume() {
        // Each resume reruns the search from the stored center and city.
        searchFromInput();
        super.onResume();
    }

}
