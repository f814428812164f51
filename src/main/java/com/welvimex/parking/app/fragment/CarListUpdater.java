/*
 * Runs on the UI thread after CarListTask has parsed the cars. It shows the first car's plate
 * number and saves that car's carId and plateNumber to preferences; with an empty list it shows
 * fixed placeholder text.
 */
package com.welvimex.parking.app.fragment;

import android.content.SharedPreferences;

class CarListUpdater implements Runnable {
  private final CarListTask task;

  CarListUpdater(CarListTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    if (task.fragment.cars.size() > 0) {
      task.fragment.tv_user_platenumber.setText(task.fragment.cars.get(0).getPlateNumber());
      SharedPreferences.Editor editor = task.fragment.preferences.edit();
      // Because plateNumber is saved here, later LeftMenuFragment.onCreateView calls show it
      // directly instead of starting another CarListTask.
      editor.putString("carId", task.fragment.cars.get(0).getCarId());
      editor.putString("plateNumber", task.fragment.cars.get(0).getPlateNumber());
      editor.commit();
    } else {
      task.fragment.tv_user_platenumber.setText("未绑定车牌号");
    }
  }
}
