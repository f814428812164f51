/*
 * Keeps the views of one parking fee child row so a recycled row skips the lookup; the constructor
 * binds them at once.
 */
package com.welvimex.parking.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvimex.parking.app.R;

class ParkingFeeAdapter$ViewHolder {
  /**
   * Package-private so the binder in this package can assign the fields.
   */
  @Bind(R.id.tv_pay_date)
  TextView tv_pay_date;
  @Bind(R.id.tv_merchant_name)
  TextView tv_merchant_name;
  @Bind(R.id.tv_should_money)
  TextView tv_should_money;
  @Bind(R.id.tv_practical_money)
  TextView tv_practical_money;
  public ParkingFeeAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
