/*
 * Turns BluetoothService broadcasts into DDTCBleOper steps. Connected becomes message 23002 and
 * finish becomes 23009. Success cancels the operation timeout and sends a ReportLockRequest built
 * from the owner's lockId and operType, the battery extra and the current time; reportCallback
 * handles the answer.
 */
package com.ixrovel.sdk.bleBasic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.http.ReportLockRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

class OperReceiver extends BroadcastReceiver{
	
	final DDTCBleOper owner;
	
	OperReceiver(DDTCBleOper owner){
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		BleLog.log(DDTCBleOper.class.getSimpleName(), "onReceive..." + action);
		if ("com.ixrovel.bluetooth.le.ACTION_GATT_CONNECTED".equalsIgnoreCase(action)) {
			owner.handler.sendEmptyMessage(23002);
		} else if ("com.ixrovel.bluetooth.le.ACTION_GATT_OPERSUCC".equalsIgnoreCase(action)) {
			// Removing 23003 first stops the timeout from firing while the report is in flight.
			owner.handler.removeMessages(23003);
			String battery = intent.getStringExtra("com.ixrovel.bluetooth.le.battery");
			BleLog.log(DDTCBleOper.class.getSimpleName(), "The battery is " + battery);
			// Local time to the second, taken at the moment the success broadcast arrives.
			String operTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			owner.reportTask = new ReportLockRequest(owner.context, owner.lockId, owner.operType,
					"bleSuc", battery, "online", operTime);
			owner.reportTask.execute(owner.reportCallback);
		} else if("com.ixrovel.bluetooth.le.ACTION_GATT_OPERFINISH".equalsIgnoreCase(action)){
			owner.handler.sendEmptyMessage(23009);
		}
	}
}
