/*
 * Links a merchant user to a subsidy scheme under a subsidy id, as a serializable bean with no
 * logic of its own.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;

public class MerchantSubsidy implements Serializable {
	
	private String subsidyId;
	private SubsidyScheme subsidyScheme;
	private MerchantUser merchantUser;
	
	public MerchantSubsidy() {
	}

	/**
	 * Both three-argument constructors set the same three fields. Java tells them apart only by
	 * the order of parameter types: this one takes the id last, and the other takes it first.
	 */
	public MerchantSubsidy(SubsidyScheme subsidyScheme, MerchantUser merchantUser, String subsidyId) {
		this.subsidyId = subsidyId;
		this.subsidyScheme = subsidyScheme;
		this.merchantUser = merchantUser;
	}
	
	public MerchantSubsidy(String subsidyId, SubsidyScheme subsidyScheme, MerchantUser merchantUser) {
		this.subsidyId = subsidyId;
		this.subsidyScheme = subsidyScheme;
		this.merchantUser = merchantUser;
	}
	
	public MerchantUser getMerchantUser() {
		return this.merchantUser;
	}

	public String getSubsidyId() {
		return this.subsidyId;
	}

	public SubsidyScheme getSubsidyScheme() {
		return this.subsidyScheme;
	}

	public void setMerchantUser(MerchantUser merchantUser) {
		this.merchantUser = merchantUser;
	}

	public void setSubsidyId(String subsidyId) {
		this.subsidyId = subsidyId;
	}

	public void setSubsidyScheme(SubsidyScheme subsidyScheme) {
		this.subsidyScheme = subsidyScheme;
	}

}
