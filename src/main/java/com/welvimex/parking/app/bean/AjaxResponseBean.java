package com.welvimex.parking.app.bean;

import java.io.Serializable;

/**
 * The answer to every call but version.json: on success message holds the payload as JSON text,
 * on failure the name of an ErrorEnum constant.
 */
public class AjaxResponseBean implements Serializable {
	private boolean result;
	private String message;

	public boolean isResult() {
		return this.result;
	}

	public String getMessage() {
		return this.message;
	}
}
