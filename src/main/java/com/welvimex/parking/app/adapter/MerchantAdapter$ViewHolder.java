package com.welvimex.parking.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;

/**
 * Holds the merchant row's views. It is stored on the row's tag so lookups happen once per
 * inflated row.
 */
class MerchantAdapter$ViewHolder {

    @Bind(R.id.iv_logo)
    ImageView iv_logo;
    @Bind(R.id.ll_park)
    LinearLayout ll_park;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.rl_merchant_detail)
    RelativeLayout rl_merchant_detail;
    @Bind(R.id.tv_park_des)
    TextView tv_park_des;
    @Bind(R.id.tv_merchant_des)
    TextView tv_merchant_des;
    @Bind(R.id.tv_park_face_value)
    TextView tv_park_face_value;
    @Bind(R.id.iv_scan)
    ImageView iv_scan;

    /**
     * Each bound id must exist in item_merchant2, the layout inflated for these rows.
     */
    public MerchantAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
