/*
 * A TypeToken for a single ParkingFee, used by PaymentAddTask to parse its response. owner keeps
 * that task.
 */
package com.welvimex.parking.app.activity;

import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.ParkingFee;

class ParkingFeeType extends TypeToken<ParkingFee>
{
    final PaymentAddTask owner;

    ParkingFeeType(PaymentAddTask loader)
    {
        super();
        owner = loader;
    }
}
