/*
 * Ends a scan that outlived scanTimeout: clears scanning, stops the LE scan and posts 23001, which
 * releases DDTCBleOper.
 */
package com.ixrovel.sdk.bleBasic;

class ScanTimeoutTask implements Runnable{

	final DDTCBleOper owner;

	ScanTimeoutTask(DDTCBleOper own){
		owner = own;
	}

	@Override
	public void run() {
		owner.scanning = false;
		if(owner.bluetoothAdapter != null)
			owner.bluetoothAdapter.stopLeScan(owner.scanCallback);
		owner.handler.sendEmptyMessage(23001);
	}
}
