/*
 * Shows a static details page titled 详情信息 whose back arrow finishes the activity.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.welvimex.parking.app.R;

import org.xutils.x;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_detail_info)
public class DetailInfoActivity extends AppCompatActivity {
    @ViewInject(R.id.tv_title) private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        // Set after injection, since titleView is null until x.view().inject runs.
        titleView.setText("详情信息");
    }
    @Event(R.id.iv_back_previous)
    private void back(View view) {
        DetailInfoActivity.this.finish();
    }

}
