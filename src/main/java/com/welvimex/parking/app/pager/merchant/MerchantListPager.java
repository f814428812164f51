/*
 * Shows merchant coupons around a "longitude,latitude" center in a pull-to-refresh list, and lets
 * the user move that center by searching for a place. Typing in actv_search requests input tips,
 * which fill its dropdown. A chosen tip, the Done key or the search icon geocodes the keyword in
 * the city shown by tv_city, sets center from the first address and requests page 1. Pull-down
 * reloads page 1 through MerchantRequestTask; pull-up raises page and fetches through
 * MerchantMoreTask. Both requests are signed with the stored token. Both tasks and MerchantHandler
 * receive this fragment.
 */
package com.welvimex.parking.app.pager.merchant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvimex.parking.app.utils.SoftInputUtils;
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
import com.amap.api.services.poisearch.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.MerchantAdapter;
import com.welvimex.parking.app.bean.Coupon;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment showing merchant coupons around center. It supports keyword search via geocoding, and
 * paging through the refresh callbacks onPullDownToRefresh and onPullUpToRefresh.
 */
public class MerchantListPager extends Fragment implements TextWatcher, AdapterView.OnItemClickListener,
    TextView.OnEditorActionListener, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener,
    PoiSearch.OnPoiSearchListener, PullToRefreshBase.OnRefreshListener2<ListView> {

  /**
   * Set by the Dagger inject call in onCreateView.
   */
  ApiService component;
  Context context;

  /**
   * Bound by ButterKnife in onCreateView from merchant_list_main.
   */
  @Bind(R.id.ptr_merchant) PullToRefreshListView ptr_merchant;
  @Bind(R.id.actv_search) AutoCompleteTextView actv_search;
  @Bind(R.id.iv_search) ImageView iv_search;

  MerchantAdapter adapter;
  ListView listView;
  LoadingDialog loadingDialog;
  private View headerView;
  private View footerView;

  /**
   * Replaced in onCreateView by the serialized "merchantList" argument; updateListMode chooses the
   * list mode from its size.
   */
  ArrayList<Coupon> coupons = new ArrayList<Coupon>();

  /**
   * Longitude and latitude joined by a comma. It is read from the stored "center" in onCreateView
   * and replaced by each successful geocode. While it is empty, neither refresh direction sends a
   * request.
   */
  public String center;

  private int selectedIndex = 0;
  private String searchKeyword = "";
  private String lastQuery = "";
  private ProgressDialog progressDialog = null;
  private GeocodeSearch geocodeSearch;
  private List<String> suggestions;

  /**
   * page starts at 1. Pull-down and each successful geocode reset it to 1, and each pull-up raises
   * it by one.
   */
  private int radius = 1000;
  private int pageSize = 5;
  private int page = 1;

  @SuppressLint("HandlerLeak")
  final Handler handler = new MerchantHandler(this);

  /**
   * With no coupons, the invisible header and the no-merchant footer are added and only pull-down
   * is allowed; a footer count of 2 or more skips adding them again. With coupons, both are
   * removed. A short page, e.g. 3 coupons with pageSize 5, means there is no further page, so
   * pull-up stays off; 5 or more enables both directions.
   */
  final void updateListMode() {
    if (coupons.size() < 1) {
      if (listView.getFooterViewsCount() < 2) {
        listView.addHeaderView(headerView, null, false);
        listView.addFooterView(footerView, null, false);
      }
      ptr_merchant.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    } else {
      listView.removeHeaderView(headerView);
      listView.removeFooterView(footerView);
      
      if (coupons.size() < pageSize) {
        ptr_merchant.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      } else {
        ptr_merchant.setMode(PullToRefreshBase.Mode.BOTH);
      }
      
    }
  }

  /**
   * Merges a JSON array string into the stored "merchantMessage" array. It strips the outer
   * brackets of both strings and joins their contents with a comma, so a stored [a,b] plus a new
   * [c] gives [a,b,c]. Both strings must be at least two characters long, or substring throws
   * StringIndexOutOfBoundsException; the default empty stored value is too short.
   */
  void appendMerchantMessage(String message) {
    SharedPreferences preferences =
        getContext().getSharedPreferences("com.welvimex.parking.app", Activity.MODE_PRIVATE);
    String preString = preferences.getString("merchantMessage", "");
    String newString =
        "[" + preString.substring(1, preString.length() - 1) + ","
            + message.substring(1, message.length() - 1) + "]";
    Log.w("merchantMoreDATA", newString);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("merchantMessage", newString);
    editor.commit();
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    if (!TextUtils.isEmpty(center)) {
      // page is reset before the request, so the next pull-up asks for page 2.
      page = 1;
      requestMerchants(context, center, radius, pageSize, page);
    }
  }

  /**
   * Runs when the search icon hides the box. It geocodes the box text only if that text is
   * non-empty; an empty box is skipped without the prompt that searchFromInput shows.
   */
  private void restoreSearch() {
    SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
    searchKeyword = SearchTextReader.readText(actv_search);
    if (!"".equals(searchKeyword)) {
      geocodeAndSearch(searchKeyword);
    }
  }

  /**
   * Searches for the tapped suggestion rather than the box text, and leaves searchKeyword
   * unchanged.
   */
  private void searchWithKeyword(String keyword) {
    SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
    if ("".equals(keyword)) {
      ToastUtil.show(context, "请输入搜索关键字");
    } else {
      geocodeAndSearch(keyword);
    }
  }

  /**
   * Does nothing until onCreateView has created progressDialog.
   */
  private void dismissProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  /**
   * Entry point for the Done key. It stores the box text in searchKeyword and shows a prompt for a
   * keyword when the text is empty.
   */
  public void searchFromInput() {
    SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
    searchKeyword = SearchTextReader.readText(actv_search);
    if ("".equals(searchKeyword)) {
      ToastUtil.show(context, "请输入搜索关键字");
    } else {
      geocodeAndSearch(searchKeyword);
    }
  }

  /**
   * Sends nothing when the stored token or center is empty, and then dismisses the search's
   * loading dialog. Values are signed in the order center,
   * radius, page size, page, e.g. ["116.397,39.908","1000","5","1"], so the task must send the
   * same values.
   */
  public void requestMerchants(Context context, String center, int radius, int pageSize, int page) {
    SharedPreferences preferences =
        context.getSharedPreferences("com.welvimex.parking.app", Activity.MODE_PRIVATE);
    // The token both gates the request and keys the signature.
    String token = preferences.getString("token", "");
    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(center)) {
      List<String> params = new ArrayList<String>();
      params.add(String.valueOf(center));
      params.add(String.valueOf(radius));
      params.add(String.valueOf(pageSize));
      params.add(String.valueOf(page));
      String signature = SignUtil.sign(params, token);
      new MerchantRequestTask(this, center, radius, pageSize, page, signature, context).start();
    } else if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Shows a new loading dialog before the asynchronous geocode and replaces the reference to any
   * earlier one. Every failure path in onGeocodeSearched, and requestMerchants when it sends
   * nothing, dismisses it.
   */
  public void geocodeAndSearch(String location) {
    loadingDialog = LoadingDialog.createLoadingDialog(context, 1);
    loadingDialog.show();
    // The place is looked up in the city the tab's tv_city shows (the tab holds this page's pager).
    TextView city = (TextView) ((View) getView().getParent().getParent()).findViewById(R.id.tv_city);
    GeocodeQuery query = new GeocodeQuery(location, city.getText().toString());
    // The result arrives in onGeocodeSearched, registered in onCreateView, so this needs
    // geocodeSearch to exist first.
    geocodeSearch.getFromLocationNameAsyn(query);
  }

  @Override
  public void afterTextChanged(Editable s) {}

  /**
   * Uses the same signing as requestMerchants but starts MerchantMoreTask. When the token or
   * center is empty it sends nothing and, unlike requestMerchants, dismisses no dialog.
   */
  public void requestMoreMerchants(Context context, String center, int radius, int pageSize, int page) {
    SharedPreferences preferences =
        context.getSharedPreferences("com.welvimex.parking.app", Activity.MODE_PRIVATE);
    String token = preferences.getString("token", "");
    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(center)) {
      List<String> params = new ArrayList<String>();
      params.add(String.valueOf(center));
      params.add(String.valueOf(radius));
      params.add(String.valueOf(pageSize));
      params.add(String.valueOf(page));
      String signature = SignUtil.sign(params, token);
      new MerchantMoreTask(this, center, radius, pageSize, page, signature, context).start();
    }
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    if (!TextUtils.isEmpty(center)) {
      // page is raised before the request is made, e.g. from 1 to 2, and stays raised whatever the
      // result; a pull-down or a new geocode sets it back to 1.
      page++;
      requestMoreMerchants(context, center, radius, pageSize, page);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    context = inflater.getContext();

    // Injection runs before anything else, so component is set before any request can start.
    DaggerAppComponent.builder().appModule(new AppModule(context)).build().inject(this);

    // The layout is inflated without a parent and returned as this fragment's view.
    View view = View.inflate(inflater.getContext(), R.layout.merchant_list_main, null);

    // Binding must come before any use of ptr_merchant, actv_search or iv_search below.
    ButterKnife.bind(this, view);

    // The arguments must hold a serializable ArrayList under "merchantList". Missing arguments
    // throw NullPointerException here, and a null list fails in updateListMode.
    coupons = (ArrayList<Coupon>) getArguments().getSerializable("merchantList");

    listView = ptr_merchant.getRefreshableView();

    headerView = View.inflate(context, R.layout.park_head, null);
    // 350 is a fixed pixel height. INVISIBLE keeps the space without drawing the header.
    AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 350);
    // 350 is a fixed pixel height, not a dp value.
    headerView.setLayoutParams(params);
    headerView.setVisibility(View.INVISIBLE);

    footerView = View.inflate(context, R.layout.no_merchant, null);
    params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
    footerView.setLayoutParams(params);

    // Header and footer must exist before this call. It adds them before setAdapter, which older
    // Android versions require for list header views.
    updateListMode();

    adapter = new MerchantAdapter(inflater.getContext(), coupons);
    listView.setAdapter(adapter);
    listView.setDividerHeight(0);
    ptr_merchant.setOnRefreshListener(this);

    // An empty stored value disables both refresh directions until a geocode sets center.
    center =
        context.getSharedPreferences("com.welvimex.parking.app", Activity.MODE_PRIVATE).getString(
            "center", "");

    // 监听编辑框文字变化
    actv_search.addTextChangedListener(this);
    actv_search.setOnItemClickListener(this);
    actv_search.setOnEditorActionListener(this);

    // geocodeSearch is created only here, so geocodeAndSearch must not run before onCreateView.
    geocodeSearch = new GeocodeSearch(context);
    geocodeSearch.setOnGeocodeSearchListener(this);

    progressDialog = new ProgressDialog(context);

    return view;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    switch (actionId) {
      case EditorInfo.IME_ACTION_DONE:
        searchFromInput();
        break;
    }
    return false;
  }

  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    if (rCode == 0) {
      if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
          && geocodeResult.getGeocodeAddressList().size() > 0) {
        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
        if (address != null && address.getLatLonPoint() != null) {
          // Longitude comes first, e.g. "116.397,39.908". The page = 1 argument resets the field
          // and passes 1 in one step.
          center =
              address.getLatLonPoint().getLongitude() + "," + address.getLatLonPoint().getLatitude();
          requestMerchants(context, center, radius, pageSize, page = 1);
        } else {
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          }
        }
      } else {
        ToastUtil.show(context, R.string.no_result);
        if (loadingDialog != null) {
          loadingDialog.dismiss();
        }
      }
    } else if (rCode == 27) {
      ToastUtil.show(context, R.string.error_network);
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    } else if (rCode == 32) {
      ToastUtil.show(context, R.string.error_key);
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    } else {
      ToastUtil.show(context, getString(R.string.error_other) + rCode);
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    }
  }

  @Override
  public void onGetInputtips(List<Tip> tipList, int rCode) {
    if (rCode == 0) {
      List<String> tipNames = new ArrayList<String>();
      for (int i = 0; i < tipList.size(); i++) {
        tipNames.add(tipList.get(i).getName());
      }
      suggestions = tipNames;
      ArrayAdapter<String> tipAdapter =
          new ArrayAdapter<String>(context, R.layout.route_inputs, tipNames);
      actv_search.setAdapter(tipAdapter);
      tipAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position is used directly as an index into suggestions.
    if (suggestions != null && suggestions.size() > 0) {
      searchWithKeyword(suggestions.get(position));
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
  }

  @Override
  public void onPoiItemSearched(PoiItem item, int rCode) {}

  @Override
  public void onPoiSearched(PoiResult result, int rCode) {
    dismissProgress();
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult result, int rCode) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String newText = s.toString().trim();
    InputtipsQuery inputquery = new InputtipsQuery(newText, "");
    Inputtips inputTips = new Inputtips(context, inputquery);
    inputTips.setInputtipsListener(this);
    inputTips.requestInputtipsAsyn();
  }

  @OnClick(R.id.iv_search)
  public void search(View view) {
    if (actv_search.getVisibility() == View.GONE) {
      actv_search.setVisibility(View.VISIBLE);
      actv_search.addTextChangedListener(this);
    } else {
      restoreSearch();
      actv_search.removeTextChangedListener(this);
      actv_search.setVisibility(View.GONE);
      SoftInputUtils.hideSoftInputFromWindow(context, actv_search);
    }
  }

}
