/*
 * Lists share records in a pull-to-refresh list backed by ShareRecordAdapter, with taps handled by
 * ShareRecordItemClickListener. Views of the activity's own layout come from xUtils injection,
 * while the header row with the income view is bound separately through ButterKnife.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.adapter.ShareRecordAdapter;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

//分享记录
@ContentView(R.layout.activity_share_record)
public class ShareRecordActivity extends AppCompatActivity {

    @ViewInject(R.id.tv_title)
    private TextView titleView;
    @ViewInject(R.id.ptr_share_record)
    private PullToRefreshListView shareListView;
    /**
     * Lives in the header layout rather than the activity layout, so x.view().inject does not fill
     * it; ButterKnife.bind on headerView does.
     */
    @Bind(R.id.tv_income)
    TextView tv_income;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        titleView.setText("分享记录");

        // Pulling from the end only, so the gesture loads further records at the bottom instead of
        // refreshing from the top.
        shareListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        shareListView.setAdapter(new ShareRecordAdapter(this));
        shareListView.setOnItemClickListener(new ShareRecordItemClickListener(this));

        // The header is added with no data and as not selectable; ListView still counts it in item
        // positions, so positions given to the click listener are offset by it.
        View headerView = View.inflate(this, R.layout.sub_share_record, null);
        // Must run after inflation and before tv_income is used.
        ButterKnife.bind(this, headerView);
        ((ListView)shareListView.getRefreshableView()).addHeaderView(headerView,null,false);
    }



    @Event(R.id.iv_back)
    private void back(View view) {
        finish();
    }


}
