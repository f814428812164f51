/*
 * Subclass of Gson's TypeToken that captures the generic type List<ParkingFee>, so getType() tells
 * Gson to build a list of ParkingFee objects rather than raw maps.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.ParkingFee;

import java.util.List;

class ParkingFeeListTypeToken extends com.google.gson.reflect.TypeToken<List<ParkingFee>> {
    final ParkingFeeLoadTask outer;
    ParkingFeeListTypeToken(ParkingFeeLoadTask parkingFeeLoadTask) {
        this.outer = parkingFeeLoadTask;

    }
}
