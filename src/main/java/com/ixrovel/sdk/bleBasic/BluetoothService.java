/*
 * Bound service that owns the current GATT client to a lock. connect opens the client with
 * BleGattCallback, which fills in the service and characteristic UUIDs and calls enableNotify.
 * sendOperCommand writes commands in pieces, and the callback gathers notifications into
 * receivedData. Results reach DDTCBleOper only as package-scoped broadcasts:
 * ACTION_GATT_CONNECTED, ACTION_GATT_OPERFINISH, and ACTION_GATT_OPERSUCC with a battery extra.
 * initialize must succeed before connect, which needs the adapter.
 */
package com.ixrovel.sdk.bleBasic;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.UUID;

@SuppressLint("NewApi")
public class BluetoothService extends Service {

	/**
	 * Null before connect and after disconnect; then isConnected returns false and sendOperCommand
	 * skips writing.
	 */
	BluetoothGatt bluetoothGatt;
	private BluetoothManager bluetoothManager;
	private BluetoothAdapter bluetoothAdapter;
	
	/**
	 * Set by BleGattCallback during discovery. enableNotify, writePiece and the notification
	 * filter all read them.
	 */
	UUID serviceUuid;
	UUID notifyCharUuid;
	UUID writeServiceUuid;
	UUID writeCharUuid;
	
	/**
	 * Text gathered from notifications for the current command; writeCommand resets it to empty
	 * and the battery step clears it.
	 */
	String receivedData;
	/**
	 * onCharacteristicChanged sends the Finish broadcast only while this is true.
	 */
	Boolean waitingFinish = false;
	/**
	 * The part of the command not written yet; BleGattCallback.onCharacteristicWrite writes its next
	 * piece once the previous write has completed.
	 */
	String pendingCommand = "";
	
	private static ArrayList<BluetoothGatt> gattList = new ArrayList<BluetoothGatt>();
	private final IBinder binder = new BleBinder(this);
	private final BluetoothGattCallback gattCallback = new BleGattCallback(this);
	
	void enableNotify(BluetoothGatt gatt){
		BleLog.log(this.getClass().getName(), "enable Read character");
		
		// 0x2902 is the standard Client Characteristic Configuration descriptor; writing
		// ENABLE_NOTIFICATION_VALUE to it asks the device to send notifications.
		UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"); //configuration descriptor
		
		BluetoothGattCharacteristic gattCharacteristic = 
				gatt.getService(serviceUuid).getCharacteristic(this.notifyCharUuid);
		BluetoothGattDescriptor configurationDescriptor = gattCharacteristic.getDescriptor(descriptorUuid);
		configurationDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		// setCharacteristicNotification only enables delivery on this side. The descriptor write
		// tells the device, and its completion arrives in onDescriptorWrite, which reports the
		// connection.
		gatt.setCharacteristicNotification(gattCharacteristic, true);
		gatt.writeDescriptor(configurationDescriptor);
	}
	
	void sendBatteryBroadcast(final String action, String battery){
		final Intent intent = new Intent(action);
		// setPackage limits delivery to receivers in this app's package, where OperReceiver is
		// registered.
		intent.setPackage(getPackageName());
		intent.putExtra("com.ixrovel.bluetooth.le.battery", battery);
		sendBroadcast(intent);
	}
	
	/**
	 * Returns false if the write service or characteristic is missing. Sends the command in pieces
	 * of at most 20 characters, the payload of a default 23-byte ATT MTU, each once the previous
	 * write has completed (a write sent while one is pending is rejected). For example, a
	 * 45-character command goes out as 20, 20 and 5.
	 */
	private boolean writeCommand(final BluetoothGatt gatt, final  String command){// 发送蓝牙指令
		BleLog.log("BluetoothService", "发送指令..." + command);
		if(gatt == null || gatt.getService(writeServiceUuid) == null)return false;
		if(gatt.getService(writeServiceUuid).getCharacteristic(writeCharUuid) == null)return false;
		// Clearing the buffer makes each command's reply parsed on its own. Replacing
		// pendingCommand drops any unsent rest of an earlier command.
		receivedData = "";
		pendingCommand = command;
		writePiece(gatt);
		return true;
	}

	/** Writes the next piece of pendingCommand; BleGattCallback.onCharacteristicWrite calls it again for the rest. */
	void writePiece(final BluetoothGatt gatt){
		final BluetoothGattCharacteristic characteristic = gatt.getService(writeServiceUuid).getCharacteristic(writeCharUuid);
		// An empty command writes one empty value and leaves nothing pending.
		int length = Math.min(pendingCommand.length(), 20); // 本次发送长度
		characteristic.setValue(pendingCommand.substring(0, length));
		characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
		pendingCommand = pendingCommand.substring(length);
		gatt.writeCharacteristic(characteristic);
	}
	
	final void broadcastAction(final String action) {
        final Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
	}
	
	/**
	 * No effect here. BleGattCallback calls it with true after the notify descriptor write and
	 * with false on disconnect; OperHandler calls it with false on 23001.
	 */
	public void onConnected(String deviceAddress, Boolean connected){
		
	}
	
	/**
	 * Looks up the system BluetoothManager once and the adapter on each call, returning false if
	 * either is absent. BleServiceConnection calls it right after binding.
	 */
	public boolean initialize() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return false;
            }
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        return true;
    }
	
	public boolean sendOperCommand(DDTCBleOper.OPER oper, String command){
		BleLog.log("BluetoothService", "操作地锁..." + oper.toString());
		// Writes only when a client exists. True is returned in every case, so DDTCBleOper.operate
		// arms its 23003 timeout whenever the service is bound.
		if(bluetoothGatt != null){
			writeCommand(bluetoothGatt, command);
		}
		return true;
	}
	
	public boolean connect(final String deviceAddress){
		if(bluetoothAdapter == null || deviceAddress == null)
			return false;
		final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceAddress);
		if(device == null){
			return false;
		}
		// autoConnect false makes a direct connection attempt. The new client replaces the stored
		// one, and all its events go to gattCallback.
		bluetoothGatt = device.connectGatt(this, false, gattCallback);
		BleLog.log("BluetoothService", String.valueOf(bluetoothGatt));
		if(bluetoothGatt == null)
			return false;
		return true;
	}
	
	/**
	 * Closing releases the client. The null reference then makes isConnected false, which lets
	 * DDTCBleOper.connectDevice scan again.
	 */
	public void disconnect(){
		BleLog.log("BluetoothService", "disconnect");
		if(bluetoothGatt == null){
			BleLog.log("BluetoothService", "BluetoothGatt 不能断开连接");
			return;
		}
		BleLog.log("BluetoothService", "BluetoothGatt断开连接");
		try {
			bluetoothGatt.close();
		} catch (Exception e) {
			
		}
		bluetoothGatt = null;
	}
	
	public boolean isConnected(){
		try{
			if(bluetoothManager == null || bluetoothGatt == null){
				return false;
			}
			BluetoothDevice device = bluetoothGatt.getDevice();
			
			// Asks the system for the GATT state of the stored device; any exception is logged and
			// treated as not connected.
			if(BluetoothProfile.STATE_CONNECTED == bluetoothManager.getConnectionState(device,BluetoothProfile.GATT)){
				return true;
			}
		}catch(Exception e){
			BleLog.log("BluetoothService", "get connection exception");
		}
		
		return false;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		
		return super.onUnbind(intent);
	}
	
	
}
