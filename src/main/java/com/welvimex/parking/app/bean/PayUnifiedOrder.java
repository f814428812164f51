package com.welvimex.parking.app.bean;

import java.io.Serializable;

/**
 * A WeChat prepay order for a parking fee, handed on to the WeChat pay request.
 */
public class PayUnifiedOrder implements Serializable {
	private String appid;
	private String partnerid;
	private String prepayid;
	private String noncestr;
	private String timestamp;
	private String package_;
	private String sign;

	public String getAppid() {
		return this.appid;
	}

	public String getPartnerid() {
		return this.partnerid;
	}

	public String getPrepayid() {
		return this.prepayid;
	}

	public String getNoncestr() {
		return this.noncestr;
	}

	public String getTimestamp() {
		return this.timestamp;
	}

	public String getPackage_() {
		return this.package_;
	}

	public String getSign() {
		return this.sign;
	}
}
