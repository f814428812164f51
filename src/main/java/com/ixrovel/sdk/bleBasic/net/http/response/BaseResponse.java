package com.ixrovel.sdk.bleBasic.net.http.response;

/** What every answer of the lock report host holds: code "200" means done. */
public class BaseResponse {
    public String code;
}
