/*
 * Provides a search-driven list fragment. A text box offers place-name suggestions as the user
 * types, and a chosen or typed name is geocoded within the current city; the resulting coordinate
 * becomes center and is passed to the subclass's searchNearby. onCreateView fixes the call order,
 * binding views before initViews, initSearch and loadData run. Suggestions flow through
 * onTextChanged to onGetInputtips, which stores tipNames for onItemClick. Searches flow from
 * search, onEditorAction or onItemClick through geocodeAddress to onGeocodeSearched, which
 * dismisses the loading dialog that geocodeAddress showed.
 */
package com.welvimex.parking.app.pager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bx.AppUtil;
import bx.KeyboardUtil;
import bx.TextUtil;
import bx.ToastUtil;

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
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListPager extends Fragment implements TextWatcher,
		OnItemClickListener, OnEditorActionListener,
		OnGeocodeSearchListener, InputtipsListener, OnPoiSearchListener,
		PullToRefreshBase.OnRefreshListener2<android.widget.ListView> {
	@Bind(R.id.ptr_merchant)
	public PullToRefreshListView ptr_merchant;
	@Bind(R.id.actv_search)
	public AutoCompleteTextView actv_search;
	@Bind(R.id.tv_noresult)
	public TextView tv_noresult;
	@Bind(R.id.iv_search)
	ImageView iv_search;

	/**
	 * Search centre as "longitude,latitude"; it starts as the value saved under the "center"
	 * preference (empty if none) and is overwritten by each successful geocode.
	 */
	public String center;
	private String searchText = "";
	private String city = "";

	public Context context;

	protected abstract void initViews();

	protected abstract void loadData();

	protected abstract void searchNearby(Context context, String center, int searchRadius,
			int pageSize, int pageIndex);
	
    /**
     * Suggestion names in the same order as the adapter list; null until the first successful
     * suggestion callback, which onItemClick guards against.
     */
    private List<String> tipNames;
    
	/**
	 * These three are private and never reassigned here, so every searchNearby call asks for page
	 * 1 of up to 500 results within radius 50000.
	 */
	private int searchRadius = 50000;
	private int pageSize = 500;
	private int pageIndex = 1;

    public LoadingDialog progressDialog;

	/* 地理信息查询 */
	private GeocodeSearch geocodeSearch;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Captured first because the dialog, initSearch and all helper calls below use it.
		context = inflater.getContext();
		
		View view = View.inflate(inflater.getContext(),
				R.layout.merchant_list_main, null);
		// Fields must be bound before initViews and initSearch, which both touch actv_search.
		ButterKnife.bind(this, view);

		progressDialog = LoadingDialog.createDialog(context, 1);
		initViews();
		initSearch();
		// loadData runs last, after the search box and geocoder exist.
		loadData();
		return view;
	}
	
	private void initSearch() {
		SharedPreferences sp = context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
		center = sp.getString("center", "");

		actv_search.addTextChangedListener(this);// 添加文本输入框监听事件
		actv_search.setOnItemClickListener(this);
		actv_search.setOnEditorActionListener(this);

		// 初始化地理信息查询对象
		geocodeSearch = new GeocodeSearch(context);
		// geocodeSearch is created only here, so geocodeAddress works only after onCreateView has
		// run.
		geocodeSearch.setOnGeocodeSearchListener(this);
	}

	@OnClick(R.id.iv_search)
	public void search(View view) {
		// Toggles the search box. A hidden box is shown, focused and given the keyboard; a visible
		// box first searches its current text, then stops listening for edits and hides.
		if (actv_search.getVisibility() == View.GONE) {
			actv_search.setVisibility(View.VISIBLE);
			actv_search.addTextChangedListener(this);
			actv_search.requestFocus();
			KeyboardUtil.showKeyboard(context, actv_search);
		} else {
			searchFromInput();
			actv_search.removeTextChangedListener(this);
			actv_search.setVisibility(View.GONE);
			KeyboardUtil.hideKeyboard(context, actv_search);
		}
	}
	
	private void searchFromInput() {
		KeyboardUtil.hideKeyboard(context, actv_search);
		searchText = TextUtil.getText(actv_search);
		// Empty input is ignored without a hint, unlike searchFromEditor and searchSelectedTip,
		// which show one.
		if (!"".equals(searchText)) {
			geocodeAddress(searchText);
		}
	}
	
	/**
	 * 地址（文字）转换为geo坐标，进行查询
	 */
	public void geocodeAddress(String address) {
		// Checking isShowing avoids a second show when a geocode is already pending.
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}

		city = AppUtil.getCurrentCity(context);
		GeocodeQuery query = new GeocodeQuery(address, city);
		// The result arrives later in onGeocodeSearched, which dismisses the dialog.
		geocodeSearch.getFromLocationNameAsyn(query);//非阻塞
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * 输入提示
	 * */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Each edit starts a new suggestion request for the trimmed text, limited to the current
		// city; answers come back through onGetInputtips.
		String newText = s.toString().trim();
		city = AppUtil.getCurrentCity(context);
		InputtipsQuery inputquery = new InputtipsQuery(newText, city);
		Inputtips inputTips = new Inputtips(context, inputquery);// 初始化Tips类。
		inputTips.setInputtipsListener(this);//设置Tips的监听事件
		inputTips.requestInputtipsAsyn();//异步输入提示
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	/*
	 * 点击输入提示项
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (tipNames != null && tipNames.size() > 0) {
			// position indexes tipNames directly because onGetInputtips builds the adapter from
			// that same list.
			String searchName = tipNames.get(position);
			searchSelectedTip(searchName);
		}
	}
	
	private void searchSelectedTip(String searchName) {
		KeyboardUtil.hideKeyboard(context, actv_search);
		if ("".equals(searchName)) {
			ToastUtil.showHint(context, "请输入搜索关键字");
		} else {
			geocodeAddress(searchName);
		}
	}

	/**
	 * 键盘点击完成监听事件
	 * */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			searchFromEditor();
		}
		// Returning false leaves the editor's default handling of the action in place.
		return false;
	}

	/**
	 * 键盘点击事件后，执行搜索功能
	 */
	public void searchFromEditor() {
		KeyboardUtil.hideKeyboard(context, actv_search);
		searchText = TextUtil.getText(actv_search);
		if ("".equals(searchText)) {
			ToastUtil.showHint(context, "请输入搜索关键字");
		} else {
			geocodeAddress(searchText);
		}
	}
	
	/**
	 * geo转换为地址回调
	 */
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

	}

	/**
	 * 地址转换为geo回调
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		if (rCode == 0) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			if (result != null && result.getGeocodeAddressList() != null
					&& result.getGeocodeAddressList().size() > 0) {
				// Only the first geocode match is used; a match without a coordinate ends the
				// search with no message.
				GeocodeAddress address = result.getGeocodeAddressList().get(0);
				if (address != null) {
					if (address.getLatLonPoint() != null) {
						// Stored longitude first: longitude 120.1 and latitude 30.2 give
						// "120.1,30.2".
						center = address.getLatLonPoint().getLongitude() + ","
								+ address.getLatLonPoint().getLatitude();

						searchNearby(context, center, searchRadius, pageSize, pageIndex);
					}
				}
			} else {
				ToastUtil.show(context, R.string.no_result);
			}
		} else if (rCode == 27) {
			ToastUtil.show(context, R.string.error_network);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		} else if (rCode == 32) {
			ToastUtil.show(context, R.string.error_key);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		} else {
			ToastUtil.show(context, getString(R.string.error_other) + rCode);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		KeyboardUtil.hideKeyboard(context, actv_search);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();

        if (progressDialog != null){
            progressDialog.dismiss();
        }
	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int rCode) {
	}

	/**
	 * 输入提示ResultCallback
	 * */
	@Override
	public void onGetInputtips(List<Tip> tipList, int rCode) {
		// A non-zero code keeps the previous suggestions and tipNames unchanged.
		if (rCode == 0) {// 正确返回
			List<String> listString = new ArrayList<String>();
			for (int i = 0; i < tipList.size(); i++) {
				listString.add(tipList.get(i).getName());
			}
			// tipNames and the new adapter are replaced together so their positions stay in step
			// for onItemClick.
			tipNames = listString;
			ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
					context,
					R.layout.route_inputs, listString);
			actv_search.setAdapter(aAdapter);
			aAdapter.notifyDataSetChanged();
		}
	}
}
