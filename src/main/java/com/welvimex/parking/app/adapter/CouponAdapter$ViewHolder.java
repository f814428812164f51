/*
 * Holds the views of one coupon list row, so a recycled row can be refilled without searching its
 * view tree again.
 */
package com.welvimex.parking.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;

class CouponAdapter$ViewHolder {

    /**
     * Fields are package-private because the binder in the same package assigns them directly, and
     * private fields could not be set that way.
     */
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_msg)
    TextView tv_msg;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.tv_parking_msg)
    TextView tv_parking_msg;

    public CouponAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
