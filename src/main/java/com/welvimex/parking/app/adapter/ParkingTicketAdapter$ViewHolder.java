/*
 * Holder for the money, expiry and image views of one parking ticket row, filled by the generated
 * ViewBinder using the ids in the @Bind annotations.
 */
package com.welvimex.parking.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.welvimex.parking.app.R;

class ParkingTicketAdapter$ViewHolder {
    @Bind(R.id.tv_money)
    TextView tv_money;

    @Bind(R.id.tv_expiryTimestamp)
    TextView tv_expiryTimestamp;

    @Bind(R.id.get_it_go)
    ImageView get_it_go;
}
