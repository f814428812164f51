/*
 * Shows the day and night fee descriptions passed in as Intent extras and closes when the confirm
 * button is tapped.
 */
package com.welvimex.parking.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvimex.parking.app.R;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_fee_detail)
public class FeeDetailActivity extends Activity {
    @ViewInject(R.id.tv_day_des) private TextView dayDesView;
    @ViewInject(R.id.tv_night_des) private TextView nightDesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, so a caller must put both "feeDesOfDay"
        // and "feeDesOfNight" for both texts to appear.
        String dayDes = intent.getStringExtra("feeDesOfDay");
        String nightDes = intent.getStringExtra("feeDesOfNight");
        dayDesView.setText(dayDes);
        nightDesView.setText(nightDes);
    }

    /**
     * Finishes without setting a result, so control returns to the caller with no data.
     */
    @Event(R.id.tv_details_confirm)
    private void closeFeeDetail(View view){
        FeeDetailActivity.this.finish();
    }
}
