/*
 * Gson TypeToken subclass capturing List<Car> so PlateNumberFetchTask gets typed Car elements when
 * parsing.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.Car;

import java.util.List;

class PlateNumberTypeToken extends com.google.gson.reflect.TypeToken<List<Car>> {
    final PlateNumberFetchTask outer;

    PlateNumberTypeToken(final PlateNumberFetchTask outer) {
        this.outer = outer;
    }
}
