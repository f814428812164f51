/*
 * Fragment that lists parking around a center point and lets the user search for a new center. A
 * typed or picked place name is geocoded in the city shown by the enclosing tab, and the first hit
 * becomes centerLocation as "longitude,latitude". That value drives a signed request for page 1,
 * and pull down and pull up reload or extend pages through background tasks. Text changes in the
 * search field ask for input tips, whose names fill the dropdown and the suggestions list that
 * dropdown clicks index into. centerLocation, currentPage and loadingDialog are shared between the
 * search, refresh and fetch paths.
 */
package com.welvimex.parking.app.pager.parking;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvimex.parking.app.utils.SoftInputUtils;
import app.parking.util.ParkingJsonParser;
import app.parking.util.SearchTextReader;
import app.parking.util.SignUtil;
import com.welvimex.parking.app.utils.ToastUtil;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Inputtips.InputtipsListener;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.ParkAdapter;
import com.welvimex.parking.app.bean.AroundParking;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * List page of nearby parking. onPullDownToRefresh and onPullUpToRefresh are registered on ptr_park:
 * the pull down reloads page 1 and the pull up loads the next page. Both do nothing until centerLocation is set.
 */
public class ParkingListPager extends Fragment implements TextWatcher, AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        OnGeocodeSearchListener, InputtipsListener, OnPoiSearchListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    public Context context;
    /**
     * Center of the parking query as "longitude,latitude". It is first read from the stored
     * "center" preference and is replaced by each geocode that returns coordinates.
     */
    private String               centerLocation;
    /**
     * Created anew by each searchLocation call. It is dismissed on every geocode failure branch,
     * or when fetchNearbyParking sends nothing.
     */
    LoadingDialog loadingDialog;
    ParkAdapter adapter;

    ApiService component;

    private SharedPreferences prefs;

    @Bind(R.id.ptr_park)
    PullToRefreshListView ptr_park;
    ListView          listView;
    private View          noParkingView;
    /**
     * Rows handed to ParkAdapter. initParkingList may replace this object before the adapter is
     * built, so the adapter holds whichever list existed at that point.
     */
    ArrayList<AroundParking> parkingList = new ArrayList<>();
    @Bind(R.id.actv_search)
    AutoCompleteTextView actv_search;
    /**
     * Tip names from the latest successful input-tips reply, in the same order as the dropdown
     * adapter, so a dropdown position indexes it directly.
     */
    private List<String>  suggestions;
    private GeocodeSearch geocodeSearch;
    /**
     * Radius, page size and page number are passed unchanged into each request and its signature.
     * pageSize also decides in initParkingList whether pull up is offered.
     */
    private int searchRadius = 1000;
    private int pageSize = 5;
    private int currentPage = 1;

    private ProgressDialog progressDialog = null;

    private int     resultCount     = 0;
    private String  keyword         = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = inflater.getContext();
        DaggerAppComponent.builder().appModule(new AppModule(context)).build().inject(this);
        View rootView = View.inflate(context, R.layout.park_main, null);
        ButterKnife.bind(this, rootView);

        prefs = getContext().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        // Defaults to an empty string when no center has been stored.
        centerLocation = prefs.getString("center","");
        initSearch();
        initParkingList();
        return rootView;
    }

    private void initParkingList() {
        // A serialized list passed in the arguments replaces the initial empty list.
        if (getArguments() != null) {
            parkingList = (ArrayList<AroundParking>) getArguments().getSerializable("parkingList");
        }
        // If that list has rows, it is replaced again by parsing the stored "parkingMessage" JSON.
        // On a JSONException the argument list is kept.
        if (parkingList.size() > 0) {
            String message = prefs.getString("parkingMessage", "");
            //更新目标地址信息
            try {
                parkingList = ParkingJsonParser.parseAroundParkings(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //初始化ListView
        listView = ptr_park.getRefreshableView();
        listView.setDividerHeight(0);
        View headerView = View.inflate(context, R.layout.park_head, null);

        // The header is 350 pixels high and is added with isSelectable false, so it sits above the
        // rows without being selectable as an item.
        AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 350);
        headerView.setLayoutParams(headerParams);
        listView.addHeaderView(headerView, null, false);

        noParkingView = View.inflate(context, R.layout.no_parking, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        noParkingView.setLayoutParams(params);
        // Runs only after listView and noParkingView exist, because it uses both. It also sets the
        // refresh mode, which the size check below then refines.
        updateFooter();

        adapter = new ParkAdapter(getActivity(), parkingList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ParkingListItemClickListener(this));

        // Overrides the mode updateFooter chose. With pageSize 5, a list of 3 rows allows only
        // pull down, while 5 or more rows allow both directions; an empty list also ends at pull
        // down only.
        if (parkingList.size() < pageSize) {
            ptr_park.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            ptr_park.setMode(PullToRefreshBase.Mode.BOTH);
        }
        ptr_park.setOnRefreshListener(this);
    }

    @OnClick(R.id.iv_search)
    public void search(View view) {
        // The icon toggles the search field. A first click shows it and listens for typing; the
        // next click searches with its text, stops listening, hides the field and hides the
        // keyboard.
        if (actv_search.getVisibility() == View.GONE) {
            actv_search.setVisibility(View.VISIBLE);
            actv_search.addTextChangedListener(this);
        } else {
            searchFromInput();
            actv_search.removeTextChangedListener(this);
            actv_search.setVisibility(View.GONE);
            SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
        }
    }

    private void searchKeyword(String suggestion) {
        SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
        // A picked suggestion goes straight to geocoding; an empty one only shows a prompt toast.
        if ("".equals(suggestion)) {
            ToastUtil.show(context, "请输入搜索关键字");
        } else {
            searchLocation(suggestion);
        }
    }


    /**
     * 初始化查询模块
     */
    private void initSearch() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        actv_search.addTextChangedListener(this);// 添加文本输入框监听事件
        actv_search.setOnItemClickListener(this);
        actv_search.setOnEditorActionListener(this);
        // 地址处理
        geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(this);
        progressDialog = new ProgressDialog(context);
    }

    /**
     * 控制footerView是否可见
     */
    final void updateFooter() {
        //没有数据时显示footview
        if (parkingList.size() < 1) {
            Log.w("ParkfootviewCount", listView.getFooterViewsCount() + "个footview");
            // With no rows, the no-parking footer is added only while fewer than two footers are
            // attached, and pull up is disabled. With any rows, the footer is removed and both
            // directions are enabled.
            if (listView.getFooterViewsCount() < 2) {
                listView.addFooterView(noParkingView, null, false);
            }
            ptr_park.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            listView.removeFooterView(noParkingView);
            ptr_park.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 根据输入框中的内容搜索目标地址
     */
    private void searchFromInput() {
        SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
        // Unlike performSearch, empty input here is ignored without a toast.
        keyword = SearchTextReader.readText(actv_search);
        if (!"".equals(keyword)) {
            searchLocation(keyword);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if(!TextUtils.isEmpty(centerLocation)) {
            // Pull down always restarts from page 1 and sends a new first-page request. The
            // runnable is posted to the list view 500 ms later.
            currentPage = 1;
            fetchNearbyParking(context, centerLocation, searchRadius, pageSize, currentPage);
            listView.postDelayed(new ParkingListRefreshRunnable(this), 500);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if(!TextUtils.isEmpty(centerLocation)) {
            // The page is advanced before the request, so the first pull up after page 1 asks for
            // page 2. It is not rolled back here when nothing is sent.
            ++currentPage;
            fetchParkingList(context, centerLocation, searchRadius, pageSize, currentPage);
        }
    }

    /**
     * Always returns null; results arrive through InitialParkingTask. Nothing is sent when the
     * stored token or the location is empty, and then the search's loading dialog is dismissed.
     */
    private List fetchNearbyParking(final Context context,String location,int radius, int pageSize, int currentPage){
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("token", "");
        if(!TextUtils.isEmpty(token)&&!TextUtils.isEmpty(location)){
            // The signature covers location, radius, page size and page in that order, for example
            // ["116.397,39.909", "1000", "5", "1"] signed with the token.
            List argList=new ArrayList<String>();
            argList.add(String.valueOf(location));
            argList.add(String.valueOf(radius));
            argList.add(String.valueOf(pageSize));
            argList.add(String.valueOf(currentPage));
            String signature = SignUtil.sign(argList, token);
            new InitialParkingTask(this, location, radius, pageSize, currentPage, signature,context).start();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        return null;
    }

    /**
     * Sends the same signed request as fetchNearbyParking but starts it through
     * LoadMoreParkingTask. It has no dialog to dismiss when the token or location is empty, and it
     * also returns null.
     */
    private List fetchParkingList(final Context context,String location,int radius, int pageSize, int currentPage){
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("token", "");
        if(!TextUtils.isEmpty(token)&&!TextUtils.isEmpty(location)){
            List argList=new ArrayList<String>();
            argList.add(String.valueOf(location));
            argList.add(String.valueOf(radius));
            argList.add(String.valueOf(pageSize));
            argList.add(String.valueOf(currentPage));
            String signature = SignUtil.sign(argList, token);
            new LoadMoreParkingTask(this, location, radius, pageSize, currentPage, signature,context).start();
        }
        return null;
    }

    /**
     * Handles the done action: it reads the search field and shows a prompt toast instead of
     * searching when the text is empty.
     */
    public void performSearch() {
        SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
        keyword = SearchTextReader.readText(actv_search);
        if ("".equals(keyword)) {
            ToastUtil.show(context, "请输入搜索关键字");
        } else {
            searchLocation(keyword);
        }
    }

    public void searchLocation(String keyword) {
        // A new loading dialog is created for each search. The geocode callback or
        // fetchNearbyParking dismisses it on the paths that send no request.
        loadingDialog = LoadingDialog.createLoadingDialog(context, 1);
        loadingDialog.show();
        // The city is the one the tab's tv_city shows (the tab holds this page's pager).
        TextView city = (TextView) ((View) getView().getParent().getParent()).findViewById(R.id.tv_city);
        GeocodeQuery geocodeQuery = new GeocodeQuery(keyword, city.getText().toString());// 第一个参数表示查询，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);// 发起异步地理编码请求
    }

    /**地址检索*/
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Code 0 is success. Code 27 shows the error_network text, code 32 the error_key text, and
        // any other code is appended to the error_other text. Every failure branch dismisses the
        // loading dialog.
        if(rCode==0){
            if(result!=null && result.getGeocodeAddressList()!=null
                    && result.getGeocodeAddressList().size()>0) {
                // Only the first returned address is used.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                if(address!=null&&address.getLatLonPoint()!=null){
                    // Stored as longitude then latitude: longitude 116.397 and latitude 39.909
                    // give "116.397,39.909". The page is reset to 1 inside the call.
                    centerLocation = address.getLatLonPoint().getLongitude()+","+address.getLatLonPoint().getLatitude();
                    fetchNearbyParking(context, centerLocation, searchRadius, pageSize, currentPage = 1);
                }else{
                    // A first address without coordinates ends the search with no toast.
                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }
                }
            }else{
                ToastUtil.show(context, R.string.no_result);
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
            }
        }else if(rCode == 27){
            ToastUtil.show(context, R.string.error_network);
            if(loadingDialog!=null){
                loadingDialog.dismiss();
            }
        }else if(rCode == 32){
            ToastUtil.show(context, R.string.error_key);
            if(loadingDialog!=null){
                loadingDialog.dismiss();
            }
        }else{
            ToastUtil.show(context, getString(R.string.error_other) + rCode);
            if(loadingDialog!=null){
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only closes the progress dialog created in initSearch.
        dismissProgress();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // suggestions is null until the first successful tips reply.
        if (suggestions != null && suggestions.size() > 0) {
            searchKeyword(suggestions.get(position));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change sends a new asynchronous tips request for the trimmed text with an
        // empty city; replies arrive in onGetInputtips.
        String newText = s.toString().trim();
        InputtipsQuery inputQuery = new InputtipsQuery(newText, "");
        Inputtips inputTips = new Inputtips(context, inputQuery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 0) {//0代表成功回调
            // Non-zero codes leave the previous suggestions and dropdown in place. On success,
            // both are rebuilt from the tip names in reply order.
            List<String> tipNames = new ArrayList<String>();
            for (int j = 0; j < tipList.size(); j++) {
                tipNames.add(tipList.get(j).getName());
            }
            suggestions = tipNames;
            ArrayAdapter tipAdapter = new ArrayAdapter(context, R.layout.route_inputs, tipNames);
            actv_search.setAdapter(tipAdapter);
            tipAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action starts a search. Returning false leaves the default editor
        // handling in place.
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            performSearch();
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the page pauses.
        SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
    }

}
