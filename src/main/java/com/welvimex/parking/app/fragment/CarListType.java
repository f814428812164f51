/*
 * Captures the List<Car> generic type so Gson can deserialize the car-list JSON in CarListTask.
 */
package com.welvimex.parking.app.fragment;

import com.welvimex.parking.app.bean.Car;

import java.util.List;

class CarListType extends com.google.gson.reflect.TypeToken<List<Car>> {
  private final CarListTask task;

  CarListType(CarListTask task) {
    this.task = task;
  }
}
