/*
 * Receives each LE scan result and runs a ScanResultTask for it at once on the scan callback's
 * thread, not through the handler.
 */
package com.ixrovel.sdk.bleBasic;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class ScanCallback implements BluetoothAdapter.LeScanCallback{

	final DDTCBleOper owner;

	ScanCallback(DDTCBleOper owner){
		this.owner = owner;
	}

	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		ScanResultTask task = new ScanResultTask(this, device, rssi);
		task.run();
	}
}
