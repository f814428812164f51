/*
 * Holds the version code with the minimum supported code, a must flag, the apk file name, and the
 * version's name and description. The class has no setters or constructor, so the fields are
 * filled only by deserialization and read through getters.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;

/**
 * The newest released version, as version.json gives it.
 */
public class Update implements Serializable {
	private int verCode;
	private int minVerCode;
	private boolean must;
	private String apkname;
	private String verName;
	private String verDesc;

	public int getVerCode() {
		return this.verCode;
	}

	public int getMinVerCode() {
		return this.minVerCode;
	}

	public boolean getMust() {
		return this.must;
	}

	public String getApkname() {
		return this.apkname;
	}

	public String getVerName() {
		return this.verName;
	}

	public String getVerDesc() {
		return this.verDesc;
	}
}
