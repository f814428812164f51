/*
 * Shows the user's bound plate numbers and opens dialogs to add or edit them. onCreate binds
 * views, injects the API service, builds the shared handler, and reads userId and token from
 * preferences to sign the request. It then starts PlateNumberFetchTask behind a loading dialog.
 * The add row opens AddPlateNumberDialog and each list item opens UpdatePlateNumberDialog, and
 * both dialogs are given the same PlateNumberHandler.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import app.parking.util.PlateUtil;
import app.parking.util.SignUtil;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.Car;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.AddPlateNumberDialog;
import com.welvimex.parking.app.view.LoadingDialog;
import com.welvimex.parking.app.view.UpdatePlateNumberDialog;

import java.util.ArrayList;
import java.util.List;

public class PlateNumberActivity extends AppCompatActivity implements AdapterView.OnItemClickListener  {

	/**
	 * Created in onCreate before any dialog can open; both dialogs receive this one instance.
	 */
	private Handler handler;
	private String token;
	/**
	 * Signature over the single parameter userId, keyed by the stored token, computed once per
	 * onCreate.
	 */
	String sign;

	ApiService appComponent;
	String userId;
	/**
	 * onItemClick indexes this list by the clicked position, so its order must match the rows
	 * shown.
	 */
	List<Car> cars;
	LoadingDialog loadingDialog;
	SharedPreferences preferences;
	@Bind(R.id.tv_title)
	TextView tv_title;
	@Bind(R.id.ll_add_platenumber)
	LinearLayout ll_add_platenumber;
	@Bind(R.id.lv_platenumber)
	ListView lv_platenumber;

	@OnClick(R.id.iv_back)
	public void back(View view){
		// Starts MainActivity and finishes this one, so pressing back later does not return here.
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
		this.finish();
	}

	@OnClick(R.id.ll_add_platenumber)
	public void addPlatenumber(View view){
		// PlateUtil.isRapidClick screens out repeated taps, so a burst of taps opens only one
		// dialog.
		if(!PlateUtil.isRapidClick()){
			AddPlateNumberDialog dialog = new AddPlateNumberDialog(this,handler);
			dialog.showDialog();
		}
	}

	final void loadPlateNumbers() {
		// Shown before the task starts, so it covers the whole fetch.
		loadingDialog = LoadingDialog.createLoadingDialog(this, 2);
		loadingDialog.show();
		PlateNumberFetchTask task = new PlateNumberFetchTask(this);
		task.start();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_platenumber);

		// Views must be bound before tv_title and ll_add_platenumber are used below.
		ButterKnife.bind(this);
		DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
		handler = new PlateNumberHandler(this);

		tv_title.setText("绑定车牌号");
		ll_add_platenumber.setVisibility(View.VISIBLE);

		preferences = this.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
		// Missing keys read as empty strings, and the signature is then built from those.
		userId = preferences.getString("userId", "");
		token = preferences.getString("token", "");


		List<String> params = new ArrayList<>();
		params.add(userId);
		sign =  SignUtil.sign(params,token);

		loadPlateNumbers();
		lv_platenumber.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		boolean fastClick = PlateUtil.isRapidClick();
		if(!fastClick){
			UpdatePlateNumberDialog dialog = new UpdatePlateNumberDialog(this,handler);
			// The row position is used directly as the index into cars, so cars must be populated
			// before rows can be tapped.
			dialog.show(cars.get(position));
		}
	}
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
