/*
 * Reports the result of a lock operation to a server. The constructor stores the lock id,
 * operation, lock state, battery level, operation type and time. getParams adds these to the base
 * map under the keys lockid, oper, lockResult, batteryVolume, operType and operTime.
 */
package app.http;

import android.content.Context;

import com.ixrovel.sdk.bleBasic.net.http.response.ReportLockResponse;

import java.util.Map;

/**
 * 上报锁响应的参数
 */
public class ReportLockRequest extends ApiRequest<ReportLockResponse> {
	
	private String lockId;
	private String operation;
	private String lockResult;
	private String batteryVolume;
	private String operType;
	private String operTime;

	public ReportLockRequest(Context context, String lockId, String operation,
			String lockResult, String batteryVolume, String operType, String operTime) {
		super(context);
		this.lockId = lockId;
		this.operation = operation;
		this.lockResult = lockResult;
		this.operType = operType;
		this.operTime = operTime;
		this.batteryVolume = batteryVolume;
		// This runs after the base constructor has set 10000 ms, so the shared client uses 5000 ms
		// from here on.
		setTimeout(5000);
	}

	@Override
	protected String getUrl() {
		// When the system property parking.lockReport is set, it replaces the default endpoint.
		return System.getProperty("parking.lockReport", "http://203.0.113.10:8080/thirdParty/reportLock");
	}

	/**
	 *  [lockid] 锁号;[oper] 操作;[lockResult] 锁状态;[batteryVolume] 锁电量
	 */
	@Override
	public Map<String, String> getParams() {
		Map<String, String> params = super.getParams();
		params.put("lockid", lockId);
		params.put("oper", operation);
		params.put("lockResult", lockResult);
		params.put("batteryVolume", batteryVolume);
		params.put("operType", operType);
		params.put("operTime", operTime);
		return params;
	}

}
