/*
 * Shows a user's parking fee records a page at a time. onCreate reads the stored user id and
 * token, signs the first page request and starts ParkingFeeLoadTask under a loading dialog. Later
 * pages come from the list's load-more listener, which calls loadNextPage. Each request is signed
 * over the user id, page size and page index, so signature has to be recomputed whenever pageIndex
 * changes, before any loader starts.
 */
package com.welvimex.parking.app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.parking.util.SignUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.ParkingFeeAdapter;
import com.welvimex.parking.app.bean.ParkingFee;
import com.welvimex.parking.app.dagger.ApiService;
import com.welvimex.parking.app.dagger.AppModule;
import com.welvimex.parking.app.dagger.DaggerAppComponent;
import com.welvimex.parking.app.view.LoadMoreListView;
import com.welvimex.parking.app.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The user's parking fees grouped by month, a page at a time: the next page loads at the list's
 * end.
 */
public class ParkingFeeListActivity extends AppCompatActivity {
    static int nextSection;

    ApiService appComponent;
    String userId;
    String signature;
    private String token;
    /**
     * Ten records per page; this value is one of the signed fields, so changing it changes every
     * signature.
     */
    int pageSize = 10;
    /**
     * Pages count from 1; onCreate asks for page 1 and each loadNextPage moves exactly one page
     * ahead.
     */
    int pageIndex = 1;
    List<ParkingFee> parkingFees;
    List<String> months = new ArrayList<String>();
    List<ArrayList<ParkingFee>> feesByMonth = new ArrayList<ArrayList<ParkingFee>>();
    HashMap<String, Integer> monthSections = new HashMap<String, Integer>();
    ArrayList<ParkingFee> feeList;
    ParkingFeeAdapter feeAdapter;
    LoadMoreListView feeListView;
    ImageView emptyImageView;

    /**
     * Builds a four-digit year and a two-digit month, each followed by its Chinese unit character,
     * so all dates within one month give the same string; a new formatter is made on each call, in
     * the default locale and time zone.
     */
    static String formatMonth(Date date) {
        return new SimpleDateFormat("yyyy年MM月").format(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_fee_list);
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText("缴费记录");
        feeListView = (LoadMoreListView) findViewById(R.id.elv_parking_fee);
        emptyImageView = (ImageView) findViewById(R.id.iv_no_data);
        feeListView.setOnLoadMoreListener(new ParkingFeeRefreshListener(this));

        // Entries that are missing fall back to empty strings rather than null.
        SharedPreferences preferences = getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        userId = preferences.getString("userId", "");
        token = preferences.getString("token", "");
        // Signing has to follow the reads above, because it covers userId and uses token.
        signature = sign();
        LoadingDialog dialog = LoadingDialog.createLoadingDialog(this, 2);
        dialog.show();
        new ParkingFeeLoadTask(this, dialog).start();
    }

    /**
     * Signs the user id, page size and current page index, in that order, with the token; for page
     * 2 the list is [userId, "10", "2"].
     */
    private String sign() {
        return SignUtil.sign(Arrays.asList(userId, String.valueOf(pageSize), String.valueOf(pageIndex)), token);
    }

    void loadNextPage() {
        // pageIndex is advanced before signing, otherwise the new request would carry the previous
        // page's signature; from pageIndex 1 this asks for page 2.
        pageIndex++;
        signature = sign();
        new ParkingFeeListLoader(this).start();
    }

    public void back(View view) {
        finish();
    }
}
