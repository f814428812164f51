package com.welvimex.parking.app.view;

import android.view.View;

import app.parking.util.PlateUtil;
import app.parking.util.SignUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

class AddPlateNumberBindListener implements View.OnClickListener {

    final AddPlateNumberDialog dialog;

    AddPlateNumberBindListener(final AddPlateNumberDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String plateNumberInput = dialog.et_platenumber.getText().toString().trim();
        // Here plateNumberInput holds the encoded plate, and sign below its signature.
        // AddPlateNumberTask sends them in those roles.
        dialog.plateNumberInput = URLEncoder.encode(plateNumberInput);
        List<String> args = new ArrayList<>();
        args.add(dialog.userId);
        args.add(dialog.plateNumberInput);
        dialog.sign = SignUtil.sign(args, dialog.token);
        // Validation uses the raw trimmed text. addPlateNumber runs only when it passes.
        if(PlateUtil.validatePlate(dialog.context, plateNumberInput)){
            dialog.addPlateNumber();
        }

    }
}
