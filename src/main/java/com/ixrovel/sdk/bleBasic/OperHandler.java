/*
 * Runs DDTCBleOper's state changes and listener calls on the Looper of the thread that built it,
 * so that thread must have a Looper. Codes are posted by BleServiceConnection (22001, 22005),
 * matchDevice (40001), ScanTimeoutTask (23001), OperReceiver (23002, 23009), operate's delayed
 * 23003 and the report callback (23004, 23008).
 */
package com.ixrovel.sdk.bleBasic;

import android.os.Handler;
import android.os.Message;

public class OperHandler extends Handler{

	DDTCBleOper owner;

	OperHandler(DDTCBleOper owner){
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
			case 22001://初始化完成返回，可连接
				if(owner.listener != null)
					owner.listener.onInit(22001);
				break;
			case 22005://不支持蓝牙功能
				owner.release();
				if(owner.listener != null)
					owner.listener.onInit(22005);
				break;
			case 23001://连接失败
				// onConnected must run before release, which sets bleService to null.
				owner.bleService.onConnected(owner.deviceAddress, false);
				owner.release();
				if(owner.listener != null)
					owner.listener.onConnectResult(23001);
				break;
			case 40001://找到设备，连接Gatt
				owner.connectGatt();
				break;
			case 23002://连接蓝牙设备成功
				owner.stopScan();
				if(owner.listener != null)
					owner.listener.onConnectResult(23002);
				break;
			case 23003://操作地锁超时
				if(owner.listener != null)
					owner.listener.onOperResult(23003);
				break;
			case 23008://上报操作结果失败
				if(owner.listener != null)
					owner.listener.onOperResult(23008);
				break;
			case 23004://取消操作地锁超时
				removeMessages(23003);
				if(owner.listener != null)
					owner.listener.onOperResult(23004);
				break;
			case 23009://地锁操作完成
				if(owner.listener != null)
					owner.listener.onOperResult(23009);
				break;
		}
	}
	
}
