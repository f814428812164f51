package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.bean.Car;

import java.util.List;

class PlateNumberTypeToken extends t.a_2<List<Car>> {
    final PlateNumberFetchTask outer;

    PlateNumberTypeToken(final PlateNumberFetchTask outer) {
        this.outer = outer;
    }
}
