package com.ixrovel.sdk.bleBasic.net.http.response;

/** The answer to a lock operation report (ReportLockRequest). */
public class ReportLockResponse extends BaseResponse {
}
