package com.ixrovel.sdk.bleBasic;

/**
 * onOperResult codes are 23003, 23004, 23008 and 23009.
 */
public interface OperListener {
	
	/**
	 * 
	 * @param bleState 返回值包括 22001, 22005
	 */
	void onInit(int bleState);//服务初始化回调
	
	/**
	 * 返回值包括 23001，23002
	 * @param conState 返回值包括 23001，23002
	 */
	void onConnectResult(int conState);//连接地锁回调
	void onOperResult(int operState);
	
}
