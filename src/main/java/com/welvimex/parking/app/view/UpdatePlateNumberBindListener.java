/*
 * On tap, prepares and starts a plate update for one car. It URL-encodes the trimmed input into
 * dialog.plateNumber and signs userId, car id and the encoded plate, in that order, with the
 * token. It calls bindPlateNumber only if the raw text validates.
 */
package com.welvimex.parking.app.view;

import android.view.View;

import app.parking.util.PlateUtil;
import app.parking.util.SignUtil;

import com.welvimex.parking.app.bean.Car;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

class UpdatePlateNumberBindListener implements View.OnClickListener {

    final UpdatePlateNumberDialog dialog;
    final Car car;

    UpdatePlateNumberBindListener(final UpdatePlateNumberDialog dialog, final Car car){
        this.dialog = dialog;
        this.car = car;
    }

    @Override
    public void onClick(View view) {
        String plateNumberInput = dialog.et_platenumber.getText().toString().trim();
        // For example " AB 123 " trims to "AB 123" and encodes to "AB+123".
        dialog.plateNumber = URLEncoder.encode(plateNumberInput);
        List<String> args = new ArrayList<>();
        args.add(dialog.userId);
        args.add(car.getCarId());
        args.add(dialog.plateNumber);
        dialog.sign = SignUtil.sign(args, dialog.token);
        if(PlateUtil.validatePlate(dialog.context, plateNumberInput)){
            dialog.bindPlateNumber(car);
        }

    }
}
