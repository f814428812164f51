/*
 * Records one charge by a merchant user as a serializable bean holding its id, the merchant, an
 * int amount, a charge status, a timestamp and a payment type. The bean has no logic of its own.
 * It links to MerchantUser, which holds a set of MerchantCharge, and to DimPaymentType, whose
 * merchantCharges set lists charges of that method.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;

public class MerchantCharge implements Serializable {

	private String chargeId;
	private MerchantUser merchantUser;
	private int amount;
	private DimChargeStatus dimChargeStatus;
	private Date chargeTimestamp;
	private DimPaymentType dimPaymentType;

	public MerchantCharge() {
	}

	
	/**
	 * Takes the linked objects first and chargeId after them, an order different from the field
	 * order, so arguments must follow this signature.
	 */
	public MerchantCharge(MerchantUser merchantUser, DimChargeStatus dimChargeStatus, DimPaymentType dimPaymentType,
						  String chargeId, int amount, Date chargeTimestamp) {
		this.chargeId = chargeId;
		this.merchantUser = merchantUser;
		this.amount = amount;
		this.dimChargeStatus = dimChargeStatus;
		this.chargeTimestamp = chargeTimestamp;
		this.dimPaymentType = dimPaymentType;
	}
	

	/**
	 * Leaves dimPaymentType null, so getDimPaymentType on such a charge returns null until
	 * setDimPaymentType is called.
	 */
	public MerchantCharge(String chargeId, MerchantUser merchantUser, int amount, DimChargeStatus dimChargeStatus,
			Date chargeTimestamp) {
		this.chargeId = chargeId;
		this.merchantUser = merchantUser;
		this.amount = amount;
		this.dimChargeStatus = dimChargeStatus;
		this.chargeTimestamp = chargeTimestamp;
	}

	public int getAmount() {
		return this.amount;
	}

	public String getChargeId() {
		return this.chargeId;
	}

	public Date getChargeTimestamp() {
		return this.chargeTimestamp;
	}

	public DimChargeStatus getDimChargeStatus() {
		return this.dimChargeStatus;
	}

	public DimPaymentType getDimPaymentType() {
		return this.dimPaymentType;
	}

	public MerchantUser getMerchantUser() {
		return this.merchantUser;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setChargeId(String chargeId) {
		this.chargeId = chargeId;
	}

	public void setChargeTimestamp(Date chargeTimestamp) {
		this.chargeTimestamp = chargeTimestamp;
	}

	public void setDimChargeStatus(DimChargeStatus dimChargeStatus) {
		this.dimChargeStatus = dimChargeStatus;
	}

	public void setDimPaymentType(DimPaymentType dimPaymentType) {
		this.dimPaymentType = dimPaymentType;
	}

	public void setMerchantUser(MerchantUser merchantUser) {
		this.merchantUser = merchantUser;
	}

}
