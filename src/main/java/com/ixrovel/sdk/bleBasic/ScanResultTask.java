/*
 * Checks one scanned device with DDTCBleOper.matchDevice, which stops the scan and posts 40001 on
 * a match, then logs whether the address matched.
 */
package com.ixrovel.sdk.bleBasic;

import android.bluetooth.BluetoothDevice;

class ScanResultTask implements Runnable{

	final ScanCallback scanCallback;
	private final BluetoothDevice device;
	private final int rssi; 

	ScanResultTask(ScanCallback scanCallback, final BluetoothDevice device, final int rssi){
		this.scanCallback = scanCallback;
		this.device = device;
		this.rssi = rssi;
	}

	@Override
	public void run() {
		// rssi is passed along, but matchDevice decides by address alone.
		if(scanCallback.owner.matchDevice(device, rssi)){
			BleLog.log(DDTCBleOper.class.getSimpleName(), "包含设备..." + device.getAddress());
		}else{
			BleLog.log(DDTCBleOper.class.getSimpleName(), "不包含设备..." + device.getAddress());
		}
	}
}
