/*
 * Shows a pull-to-refresh list of merchant coupons, parsed by CouponParser from the
 * "merchantMessage" string kept in shared preferences. initViews rebuilds the list from that
 * stored string, adds empty-state header and footer views when it parses to nothing, and picks the
 * refresh modes from the item count. Pull-down restarts at page 1 around the stored center, and
 * pull-up asks for the next page; a selected city that differs from the located one goes through a
 * city loader instead. A broadcast receiver writes a new message and reruns initViews, and
 * onDestroy unregisters it.
 */
package com.welvimex.parking.app.pager.subpageMerchant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import parser.CouponParser;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.poisearch.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.MerchantAdapter;
import com.welvimex.parking.app.dto.CouponTaskDto;
import com.welvimex.parking.app.pager.BaseListPager;

import java.util.ArrayList;

public class MerchantListPager extends BaseListPager implements TextWatcher,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        GeocodeSearch.OnGeocodeSearchListener
        , Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.iv_search)
    ImageView iv_search;

    public String center2;

    View headerView;

    View footerView;

    ArrayList<CouponTaskDto> coupons = new ArrayList<CouponTaskDto>();

    MerchantAdapter adapter;

    private MerchantListReceiver receiver;

    private SharedPreferences prefs;

    int radius = 50000;

    /**
     * Compared against the item count: fewer items than this means there is no further page, so
     * pull-up is disabled.
     */
    int pageSize2 = 500;

    /**
     * Next page number; it is reset to 1 on pull-down and incremented before each pull-up request.
     */
    int pageIndex2 = 1;

    ListView listView;

    @Override
    protected void loadData() {
        // The receiver stays registered until onDestroy unregisters it.
        receiver = new MerchantListReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.MerchantListBroadcast");
        // Not exported from API 33, so only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    protected void initViews() {
        initSearch();
        // initSearch runs first because it replaces coupons with the stored list that the adapter
        // below is built on.
        listView = ptr_merchant.getRefreshableView();

        headerView = View.inflate(context, R.layout.park_head, null);
        // -1 is MATCH_PARENT width; the header is 350 pixels tall and starts hidden.
        AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(-1, 350);
        headerView.setLayoutParams(headerParams);
        headerView.setVisibility(View.GONE);

        footerView = View.inflate(context, R.layout.no_merchant, null);
        footerView.setTag("merFootViewTag");
        AbsListView.LayoutParams footerParams = new AbsListView.LayoutParams(-1, -2);
        footerView.setLayoutParams(footerParams);

        // Example: 120 stored coupons is fewer than 500, so only pull-down is enabled, while 500
        // or more enables both directions. An empty list goes to searchFromInput for the
        // empty-state views.
        if (coupons == null || coupons.size() <= 0) {
            searchFromInput();
        } else {
            if (coupons.size() < pageSize2) {
                ptr_merchant.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                ptr_merchant.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
        // A new adapter is built on every initViews call, so a rerun from the receiver shows the
        // freshly parsed list.
        adapter = new MerchantAdapter(context, coupons);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        ptr_merchant.setOnRefreshListener(this);
    }

    private void initSearch() {
        SharedPreferences prefs = getContext().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        String message = prefs.getString("merchantMessage", "");
        // Replaces the coupons list, so the empty ArrayList from the field initializer is
        // discarded.
        coupons = CouponParser.parse(message);
    }

    final void searchFromInput() {
        if (coupons == null || coupons.size() < 1) {
            // The footer-count guard stops repeated calls from adding the empty-state header and
            // footer again while they are attached.
            if (listView.getFooterViewsCount() < 2) {
                listView.addHeaderView(headerView, null, false);
                listView.addFooterView(footerView, null, false);
            }
            ptr_merchant.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            // With items present, the empty-state views are removed and the mode is chosen by the
            // same size rule as in initViews.
            listView.removeHeaderView(headerView);
            listView.removeFooterView(footerView);
            if (coupons.size() < pageSize2) {
                ptr_merchant.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                ptr_merchant.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(receiver);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Empty-state views are removed up front; searchFromInput adds them back if the center is
        // missing.
        listView.removeHeaderView(headerView);
        listView.removeFooterView(footerView);

        prefs = getContext().getSharedPreferences("com.welvimex.parking.app",
                Context.MODE_PRIVATE);
        center2 = prefs.getString("center", "");
        // No stored center means no location yet, so the refresh ends at once.
        if (TextUtils.isEmpty(center2.trim())) {
            ptr_merchant.onRefreshComplete();
            searchFromInput();
        } else {
            String city = prefs.getString("city", "");
            String selectCity = prefs.getString("selectCity", "");
            // A location search runs when no city was selected or the selected city equals the
            // located one; otherwise MerchantCitySwitcher handles the selected city.
            if (TextUtils.isEmpty(selectCity)) {//用户未选择城市，按当前位置搜索
                if (!TextUtils.isEmpty(center2)) {
                    pageIndex2 = 1;
                    searchNearby(context, center2, radius, pageSize2, pageIndex2);
                }
            } else if (city.equals(selectCity)) {
                if (!TextUtils.isEmpty(center2)) {
                    pageIndex2 = 1;
                    searchNearby(context, center2, radius, pageSize2, pageIndex2);
                }
            } else {
                new MerchantCitySwitcher(this, context).searchCity(selectCity);
            }
        }
    }

    @Override
    protected void searchNearby(Context context, String center, int radius, int pageSize2, int pageIndex) {
        new MerchantLoader(this, context, context, pageSize2).request(context, center, radius, pageSize2, pageIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        listView.removeFooterView(footerView);

        prefs = getContext().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        center2 = prefs.getString("center", "");
        String city = prefs.getString("city", "");
        String selectCity = prefs.getString("selectCity", "");
        if (TextUtils.isEmpty(selectCity)) {
            if (!TextUtils.isEmpty(center2)) {
                // Example: after the first page (1), the first pull-up requests page 2 and the
                // next one page 3.
                ++pageIndex2;
                requestMerchants(context, center2, radius, pageSize2, pageIndex2);
            }
        } else if (city.equals(selectCity)) {
            if (!TextUtils.isEmpty(center2)) {
                ++pageIndex2;
                requestMerchants(context, center2, radius, pageSize2, pageIndex2);
            }
        } else {
            // For a different selected city, pull-up goes to MerchantCityLoader and does not
            // advance the page.
            new MerchantCityLoader(this, context).searchCity(selectCity);
        }
    }

    public void requestMerchants(Context context, String center, int radius, int pageSize2, int pageIndex2) {
        new MerchantPageLoader(this, context,context).request(context, center, radius, pageSize2, pageIndex2);
    }

    private void searchSelectedTip(String tip) {
        SharedPreferences prefs = getContext().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        String message = prefs.getString("merchantMessage", "");
        // Merges two bracketed lists by stripping the outer brackets of each: "[a]" and "[b]"
        // become "[a,b]".
        String oldItems = message.substring(1, message.length() - 1);
        String newItems = tip.substring(1, tip.length() - 1);
        String merged = "[" + oldItems + "," + newItems + "]";
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("merchantMessage", merged);
        editor.apply();
    }

    public class MerchantListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String merchantMessage = intent.getStringExtra("merchantMessage");
            SharedPreferences prefs = getContext().getSharedPreferences("com.welvimex.parking.app",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The broadcast message replaces the stored one, so initViews parses only the latest
            // list.
            editor.putString("merchantMessage", merchantMessage);
            editor.apply();
            //移除footerView后刷新页面
            listView.removeFooterView(footerView);
            initViews();
        }
    }
}
