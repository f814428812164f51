/*
 * Receives the binder when DDTCBleOper binds BluetoothService and stores the service on the owner.
 * It then reports through the owner's handler: 22001 when initialize finds an adapter, 22005
 * otherwise. If the system drops the service, the reference is cleared.
 */
package com.ixrovel.sdk.bleBasic;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class BleServiceConnection implements ServiceConnection {

	final DDTCBleOper owner;

	BleServiceConnection(DDTCBleOper own){
		owner = own;
	}

	@Override
	public void onServiceConnected(ComponentName componentName, IBinder binder) {
		owner.bleService = ((BleBinder)binder).getService();
		if(owner.bleService.initialize()){
			Log.i(DDTCBleOper.class.getSimpleName(), "service inited");
			owner.handler.sendEmptyMessage(22001);
		}else{
			Log.i(DDTCBleOper.class.getSimpleName(), "service init failed");
			owner.handler.sendEmptyMessage(22005);
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName componentName) {
		owner.bleService = null;
	}
}
