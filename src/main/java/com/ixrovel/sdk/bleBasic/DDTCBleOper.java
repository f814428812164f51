/*
 * Facade the app uses to drive a lock over BLE. initService binds BluetoothService and registers
 * OperReceiver. connectDevice scans for the stored address; a match posts 40001 so OperHandler
 * calls connectGatt, and the later connected broadcast becomes 23002. operate sends a rise or drop
 * command and arms a timeout; the success broadcast triggers a ReportLockRequest, whose callback
 * ends the operation. Results reach the OperListener through OperHandler codes, and the helper
 * classes work through this object's package fields.
 */
package com.ixrovel.sdk.bleBasic;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;

import app.http.ReportLockRequest;
import app.http.ResponseListener;

import com.ixrovel.sdk.bleBasic.net.http.response.ReportLockResponse;

@SuppressLint({ "NewApi", "SimpleDateFormat" })
public class DDTCBleOper{
	
	Context context = null;
	BluetoothAdapter bluetoothAdapter;
	Runnable scanTimeoutTask;
	BluetoothService bleService;
	OperHandler handler; // 消息处理器
	protected OperListener listener;
	ReportLockRequest reportTask;
	// Milliseconds until operate's 23003 timeout fires, unless a success broadcast or 23004
	// removes it first.
	private int operTimeout = 10000; // 抬放地锁超时时间
	protected String deviceAddress;
	protected String lockId;
	protected String operType;
	protected boolean scanning = false;
	// Milliseconds the scan may run before ScanTimeoutTask posts 23001.
	private long scanTimeout = 10000;
	
	public DDTCBleOper(final Context context){
		this.context = context;
		handler = new OperHandler(this);
	}
	
	protected static IntentFilter createIntentFilter(){
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.ixrovel.bluetooth.le.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.ixrovel.bluetooth.le.ACTION_GATT_OPERSUCC");
		intentFilter.addAction("com.ixrovel.bluetooth.le.ACTION_GATT_OPERFINISH");
		return intentFilter;
	}
	
	// Returns a code at once rather than through the listener: 23007 while a scan runs or once a
	// new one starts, 23001 with no bound service, and 23002 when the same address (case ignored)
	// is already connected. A null address skips the 23002 check and starts a scan that
	// matchDevice can never match.
	public int connectDevice(String lockId, String deviceAddress){
		BleLog.log(DDTCBleOper.class.getSimpleName(), "connectBleDevice");
		if(scanning)
			return 23007;
		if(bleService == null){
			return 23001;
		}else if(deviceAddress != null && deviceAddress.equalsIgnoreCase(this.deviceAddress) && bleService.isConnected()){
			return 23002;
		}
		this.deviceAddress = deviceAddress;
		this.lockId = lockId;
		// startScan needs bluetoothAdapter, which initService sets.
		startScan();
		return 23007;
	}
	
	void cancelOper(){
		handler.sendEmptyMessage(23004);
	}
	
	public void setListener(OperListener listener){
		this.listener = listener;
	}
	
	protected boolean matchDevice(BluetoothDevice bluetoothDevice, int rssi){
		BleLog.log(DDTCBleOper.class.getSimpleName(), "findDevice");
		// Matching uses the address alone with case ignored; rssi plays no part.
		if(bluetoothDevice.getAddress().equalsIgnoreCase(deviceAddress)){
			scanning = false;
			bluetoothAdapter.stopLeScan(scanCallback);
			handler.removeCallbacks(null);
			// Posting 40001 makes OperHandler call connectGatt on its own thread rather than
			// inside the scan callback.
			handler.sendEmptyMessage(40001);
			return true;
		}else{
			return false;
		}
	}

	public boolean operate(final OPER oper, String outerLockId){//操作地锁
		// The command is the lock id, a colon and one of two fixed codes. operType records the
		// direction for the later report.
		String command = outerLockId + ":100100110α"; // 升起地锁
		operType = "rise";
		if(oper == OPER.drop){
			command = outerLockId + ":100100101α"; // 放下地锁
			operType = "drop";
		}
		boolean success = false;
		if(bleService != null){
			success = bleService.sendOperCommand(oper, command);
			// The timeout is armed only after sendOperCommand returns true.
			if(success)
				handler.sendEmptyMessageDelayed(23003, operTimeout);
		}
		return success;
	}
	
	void notifyOperDone(){
		handler.sendEmptyMessage(23008);
	}

	
	// Returns 22005 with no adapter or Bluetooth off, and 22001 when the service is already bound.
	// It returns 22006 once binding starts; the outcome then arrives as onInit 22001 or 22005 from
	// BleServiceConnection.
	public int initService(){
		if(bluetoothAdapter == null){
			BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
			bluetoothAdapter = bluetoothManager.getAdapter();
			if(bluetoothAdapter == null) {
				return 22005;
			}
			if(!bluetoothAdapter.isEnabled()){
				// Clearing the adapter makes the next call look it up again, e.g. after Bluetooth
				// is turned on.
				bluetoothAdapter = null;
				return 22005;
			}
		}
		if(bleService == null){
			Intent gattIntent = new Intent(context, BluetoothService.class);
			context.bindService(gattIntent, serviceConnection, Context.BIND_AUTO_CREATE);
			// Android 13 and later accept an export flag; RECEIVER_NOT_EXPORTED limits the
			// receiver to broadcasts from this app.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
				context.registerReceiver(operReceiver, createIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
			}else{
				context.registerReceiver(operReceiver, createIntentFilter());
			}
			return 22006;
		}else{
			return 22001;
		}
	}
	
	public void release(){
		// stopScan must run while bluetoothAdapter is still set, because it needs the adapter to
		// stop the scan.
		stopScan();
		bluetoothAdapter = null;
		if(bleService != null){
			bleService.disconnect();
			bleService = null;
			context.unregisterReceiver(operReceiver);
			context.unbindService(serviceConnection);
		}
		deviceAddress = "";
		lockId = "";
	}
	
	protected void connectGatt(){
		bleService.connect(deviceAddress);
	}
	
	protected void startScan(){
		// The scanning flag stops a second call from posting another timeout or starting a second
		// scan. The timeout is posted before the scan starts.
		if(!scanning){
			scanning = true;
			scanTimeoutTask = new ScanTimeoutTask(this);
			handler.postDelayed(scanTimeoutTask, scanTimeout);
			bluetoothAdapter.startLeScan(scanCallback);
		}
	}
	
	protected void stopScan(){
		scanning = false;
		if(bluetoothAdapter != null)
			bluetoothAdapter.stopLeScan(scanCallback);
		// Removing the posted ScanTimeoutTask stops an ended scan from reporting 23001 later.
		handler.removeCallbacks(scanTimeoutTask);
	}
	
	// These helpers only keep a reference to this object, so they can be built in field
	// initialisers before the constructor sets handler.
	protected BluetoothAdapter.LeScanCallback scanCallback = new ScanCallback(this);
	
	ResponseListener<ReportLockResponse> reportCallback = new ReportLockCallback(this);
	
	protected final ServiceConnection serviceConnection = new BleServiceConnection(this);
	
	protected final BroadcastReceiver operReceiver = new OperReceiver(this);

	public enum OPER {
		rise, //升起地锁
		drop //放下地锁
		
	}

}
