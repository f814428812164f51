/*
 * UI-thread step after PlateNumberFetchTask has parsed the car list: it dismisses the loading
 * dialog, binds the cars to the list view and saves the first car as the current choice.
 */
package com.welvimex.parking.app.activity;

import android.content.SharedPreferences;

import com.welvimex.parking.app.adapter.PlateNumberAdapter;

class PlateNumberUpdater implements Runnable {
    final PlateNumberFetchTask task;

    PlateNumberUpdater(final PlateNumberFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.loadingDialog.dismiss();
        if (task.activity.cars.size()>0){
            PlateNumberAdapter adapter = new PlateNumberAdapter(task.activity,task.activity.cars);
            task.activity.lv_platenumber.setAdapter(adapter);
            SharedPreferences.Editor editor = task.activity.preferences.edit();
            // The first car's id and plate number go to preferences; with an empty list neither
            // the adapter nor the preferences change, and commit writes synchronously.
            editor.putString("carId", task.activity.cars.get(0).getCarId());
            editor.putString("plateNumber", task.activity.cars.get(0).getPlateNumber());
            editor.commit();
        }
    }
}
