/*
 * Sends every SDK log line to logcat at info level.
 */
package com.ixrovel.sdk.bleBasic;

import android.util.Log;

public class BleLog {
	public static void log(String tag, String msg){ // 打印方法
			Log.i(tag, msg);
		}
}
