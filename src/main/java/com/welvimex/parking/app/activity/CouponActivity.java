/*
 * Lists the user's coupons. onCreate records an analytics event, injects views and the Dagger
 * component and creates the CouponHandler. It then signs the stored user id with the stored token
 * and starts CouponFetchTask behind a loading dialog. After that it sets the title, adds a footer
 * and registers this activity as the item click listener. A tap on an item opens a
 * CouponListDialog for the coupon at that position.
 */
package com.welvimex.parking.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.CouponOrder;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.CouponListDialog;
import com.welvimex.parking.app.view.LoadingDialog;

import com.umeng.analytics.MobclickAgent;
import app.parking.util.PlateUtil;
import app.parking.util.SignUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_coupon)
public class CouponActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @ViewInject(R.id.lv_coupon)
    ListView couponListView;
    @ViewInject(R.id.iv_no_data)
    ImageView noDataView;


    String userId;
    String sign;
    /**
     * Null until a fetched list is stored here; onItemClick reads it by position.
     */
    List<CouponOrder> coupons;
    /**
     * Created before loadCoupons, so it already exists when the request is sent.
     */
    CouponHandler couponHandler;

    ApiService daggerComponent;

    @Event(R.id.iv_back)
    private void back(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Signs a list holding only the user id with the stored token, then sends the request. Missing
     * values become empty strings.
     */
    private void loadCoupons() {
        SharedPreferences sp = getSharedPreferences("com.welvimex.parking.app", MODE_PRIVATE);
        userId = sp.getString("userId", "");
        List<String> params = new ArrayList<String>();
        params.add(userId);//在此添加参数
        String token = sp.getString("token", "");
        sign = SignUtil.sign(params, token);
        requestCoupons();
    }

    private void initViews() {
        titleView.setText("优惠券");
        // The footer is added with no data and as not selectable, so a tap on it does not reach
        // onItemClick.
        couponListView.addFooterView(View.inflate(this, R.layout.listview_foot_coupon, null), null, false);
        couponListView.setOnItemClickListener(this);
    }

    public void requestCoupons() {
        LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(this, 2);
        loadingDialog.show();
        CouponFetchTask couponFetchTask = new CouponFetchTask(this, loadingDialog);
        couponFetchTask.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "Coupon");
        x.view().inject(this);
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        couponHandler = new CouponHandler(this);
        // The request is sent before initViews runs; the views were already injected above.
        loadCoupons();
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Logs the list size, or 空 while the list is still null.
        Log.w("listdata", coupons==null?"空":coupons.size()+"");
        Log.w("listdata", position+">position");
        if (!PlateUtil.isRapidClick()) {
            CouponListDialog couponListDialog = new CouponListDialog(this);
            // position indexes coupons directly, which matches the rows because the list has no
            // header views.
            couponListDialog.showCoupon(coupons.get(position));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
