/*
 * A Gson TypeToken that captures List<ParkingFee>, so getType() yields the generic list type for
 * parsing. owner keeps the creating loader.
 */
package com.welvimex.parking.app.activity;

import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.ParkingFee;

import java.util.List;

class ParkingFeeListType extends TypeToken<List<ParkingFee>>
{
    final ParkingFeeListLoader owner;

    ParkingFeeListType(ParkingFeeListLoader loader)
    {
        super();
        owner = loader;
    }
}
