/*
 * Carries the BluetoothService to bound clients; BleServiceConnection casts the binder and calls
 * getService.
 */
package com.ixrovel.sdk.bleBasic;

import android.os.Binder;

public class BleBinder extends Binder{
	
	final BluetoothService service;
	
	public BleBinder (BluetoothService service){
		this.service = service;
	}
	
	BluetoothService getService(){
		return service;
	}
}
