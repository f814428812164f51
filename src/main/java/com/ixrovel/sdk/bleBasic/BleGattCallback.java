/*
 * Drives one GATT connection for BluetoothService. A connect starts service discovery; discovery
 * finds the ffe0/ffe4 notify pair and the ffe5/ffe9 write pair and stores their UUIDs on the
 * service; enableNotify then writes the notify descriptor; and a successful descriptor write marks
 * the link connected and broadcasts ACTION_GATT_CONNECTED. Later notifications are appended to the
 * service's receivedData and turned into finish or battery broadcasts. Write callbacks push the
 * rest of a long command.
 */
package com.ixrovel.sdk.bleBasic;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.UUID;

class BleGattCallback extends BluetoothGattCallback{
	
	final BluetoothService service;

	BleGattCallback(BluetoothService service){
		this.service = service;
	}
	
	/**
	 * Returns true only when exactly two matches are counted, e.g. one ffe0 service holding ffe4
	 * and one ffe5 service holding ffe9. A second matching ffe0 service makes count 3 and the
	 * result false. Later matches overwrite UUIDs stored earlier.
	 */
	boolean findServices(BluetoothGatt gatt){
		boolean flagService = false;
		List<BluetoothGattService> services = gatt.getServices();
		int count = 0;
		for(int i=0; i<services.size(); i++){
			BluetoothGattService service = services.get(i);
			service.getCharacteristics();
			// Takes the first four hex digits of the high 64 bits. toHexString drops leading
			// zeros, so 0000ffe0-0000-1000-... gives ffe000001000 and the prefix ffe0.
			String servicePrefix = Long.toHexString(service.getUuid().getMostSignificantBits()).substring(0, 4);
			if("ffe0".equalsIgnoreCase(servicePrefix)){
				if(findNotifyChar(service)){
					this.service.serviceUuid = service.getUuid();
					count++;
				}
			}
			if("ffe5".equalsIgnoreCase(servicePrefix)){
				if(findWriteChar(service)){
					this.service.writeServiceUuid = service.getUuid();
					count++;
				}
			}
				
		}
		if(count == 2){
			flagService = true;
		}
		return flagService;
	}
	
	/**
	 * Stores the first characteristic with prefix ffe9 as the write target and stops looking;
	 * returns false if there is none.
	 */
	boolean findWriteChar(BluetoothGattService service){
		boolean flag = false;
		List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
		for(int i=0; i<characteristics.size(); i++){
			BluetoothGattCharacteristic characteristic = characteristics.get(i);
			String charPrefix = Long.toHexString(characteristic.getUuid().getMostSignificantBits()).substring(0, 4);
			if("ffe9".equalsIgnoreCase(charPrefix)){
				this.service.writeCharUuid = characteristic.getUuid();
				flag = true;
				break;
			}
		}
		return flag;
	}
	
	
	/**
	 * Stores the first characteristic with prefix ffe4 as the notify source and stops looking;
	 * returns false if there is none.
	 */
	boolean findNotifyChar(BluetoothGattService service){
		boolean flag = false;
		List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
		for(int i=0; i<characteristics.size(); i++){
			BluetoothGattCharacteristic characteristic = characteristics.get(i);
			String charPrefix = Long.toHexString(characteristic.getUuid().getMostSignificantBits()).substring(0, 4);
			if("ffe4".equalsIgnoreCase(charPrefix)){
				this.service.notifyCharUuid = characteristic.getUuid();
				flag = true;
				break;
			}
		}
		return flag;
	}
	
	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		BleLog.log("BluetoothService", "onCharacteristicChanged");
		final UUID receiveUuid = characteristic.getUuid();
		// Only notifications from the stored notify characteristic are handled; all others are
		// just logged.
		if(receiveUuid.compareTo(service.notifyCharUuid) == 0){
			try {
				// A reply can arrive over several notifications, so the markers are searched in
				// all the text gathered since writeCommand last cleared it.
				service.receivedData += new String(characteristic.getValue(), "US-ASCII");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// This needs waitingFinish to be true. The Finish check runs before the battery check,
			// so one notification can raise both broadcasts. The buffer is not cleared here, so
			// each later notification sends Finish again until the battery step clears it.
			if(service.waitingFinish && service.receivedData.contains("Finish")){
				service.broadcastAction("com.ixrovel.bluetooth.le.ACTION_GATT_OPERFINISH");
			}
			// The battery is the four characters after the first ing-: xing-1234ok yields 1234. If
			// ing- is missing or fewer than four characters follow it, the exception leaves
			// battery at 0. In every case the buffer is cleared after the broadcast.
			if(service.receivedData.contains("ing")){
				String battery = "0";
				try{
					battery = service.receivedData.split("ing-")[1].substring(0,4);
				}catch(Exception e){
					
				}
				service.sendBatteryBroadcast("com.ixrovel.bluetooth.le.ACTION_GATT_OPERSUCC", battery);
				service.receivedData = "";
			}
			BleLog.log("BluetoothService", "" + service.receivedData);
		}
	}
	
	@Override
	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
			int status) {
		BleLog.log("BluetoothService", "onCharacteristicRead");
	}

	@Override//调用writeCharacteristic会触发
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
			int status) {
		// A long command's next piece goes out only now that the previous one is written.
		if(status == BluetoothGatt.GATT_SUCCESS && !service.pendingCommand.isEmpty()){
			service.writePiece(gatt);
		}
	}

	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status,
			int newState) {
		// Service discovery starts on connecting. A lost link of the current client closes it, so
		// the service no longer counts as connected and a new connectDevice scans again.
		if(newState == BluetoothProfile.STATE_CONNECTED){
			service.bluetoothGatt.discoverServices();
		}else if(newState == BluetoothProfile.STATE_DISCONNECTED && gatt == service.bluetoothGatt){
			// onConnected has an empty body in BluetoothService.
			service.onConnected(gatt.getDevice().getAddress(), false);
			service.disconnect();
		}
	}

	@Override//调用writeDescriptor会触发
	public void onDescriptorWrite(BluetoothGatt gatt,
			BluetoothGattDescriptor descriptor, int status) {
		// Status 0 is GATT_SUCCESS. This step makes the link count as connected for DDTCBleOper,
		// through OperReceiver and handler code 23002.
		if(descriptor.getCharacteristic().getUuid().compareTo(service.notifyCharUuid) == 0 && status == 0){
			BleLog.log("BluetoothService", "connect successfully");
			service.onConnected(gatt.getDevice().getAddress(), true);
			service.broadcastAction("com.ixrovel.bluetooth.le.ACTION_GATT_CONNECTED");
		}
	}

	@Override//调用discoverServices会触发
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		if(status == BluetoothGatt.GATT_SUCCESS){
			// If the two UUID pairs are not both found, nothing further happens: no descriptor
			// write, so no connected broadcast.
			if(findServices(gatt)){
				service.enableNotify(gatt);
			}
		}
	}

}
