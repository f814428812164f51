package com.ixrovel.sdk.bleBasic;

import app.http.ApiRequest;
import app.http.ResponseListener;

import com.ixrovel.sdk.bleBasic.net.http.response.ReportLockResponse;

class ReportLockCallback implements ResponseListener<ReportLockResponse>{

	final DDTCBleOper owner;

	ReportLockCallback(DDTCBleOper own){
		owner = own;
	}

	@Override
	public void onFinished(ApiRequest<ReportLockResponse> request, ReportLockResponse response,
						   int status, Throwable error) {
		// Any non-null response ends the operation through 23004, which cancels the timeout,
		// whatever status says. A null response reports 23008.
		if(response != null){
			owner.cancelOper();
		}else{
			owner.notifyOperDone();
		}
	}
}
