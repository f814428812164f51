/*
 * Holds one prepaid-account charge for a parking site: a charge id, a Parking reference, a
 * time-unit object, a count, unit and subsidy prices, charge, subsidy and cost amounts, and a
 * creation time. Every amount is stored separately, and nothing here derives one amount from
 * another, so the caller supplies figures that agree. No link is added back into the Parking's
 * charge set; that is left to the caller.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;

public class ParkingPrepaidAccountCharge implements Serializable {
	private String chargeId;
	private Parking parking;
	private DimTimeUnit dimTimeUnit;
	/**
	 * The six numeric fields are primitive ints, so the no-argument constructor leaves them all at
	 * 0 and the setters accept any int, negatives included.
	 */
	private int number;
	private int price;
	private int subsidyPrice;
	private int chargeAmount;
	private int subsidyAmount;
	private int costAmount;
	private Date createTimestamp;

	public ParkingPrepaidAccountCharge() {
	}

	/**
	 * Here chargeId comes third, after parking and the time unit, whereas in the next constructor
	 * it comes first. Both constructors assign the same ten fields.
	 */
	public ParkingPrepaidAccountCharge(final Parking parking, final DimTimeUnit dimTimeUnit,
			final String chargeId, final int number, final int price, final int subsidyPrice,
			final int chargeAmount, final int subsidyAmount, final int costAmount,
			final Date createTimestamp) {
		this.chargeId = chargeId;
		this.parking = parking;
		this.dimTimeUnit = dimTimeUnit;
		this.number = number;
		this.price = price;
		this.subsidyPrice = subsidyPrice;
		this.chargeAmount = chargeAmount;
		this.subsidyAmount = subsidyAmount;
		this.costAmount = costAmount;
		this.createTimestamp = createTimestamp;
	}

	/**
	 * Java selects this overload when the first argument is a String and the other when it is a
	 * Parking, so the argument order decides which one runs.
	 */
	public ParkingPrepaidAccountCharge(final String chargeId, final Parking parking,
			final DimTimeUnit dimTimeUnit, final int number, final int price, final int subsidyPrice,
			final int chargeAmount, final int subsidyAmount, final int costAmount,
			final Date createTimestamp) {
		this.chargeId = chargeId;
		this.parking = parking;
		this.dimTimeUnit = dimTimeUnit;
		this.number = number;
		this.price = price;
		this.subsidyPrice = subsidyPrice;
		this.chargeAmount = chargeAmount;
		this.subsidyAmount = subsidyAmount;
		this.costAmount = costAmount;
		this.createTimestamp = createTimestamp;
	}

	public int getChargeAmount() {
		return this.chargeAmount;
	}

	public String getChargeId() {
		return this.chargeId;
	}

	public int getCostAmount() {
		return this.costAmount;
	}

	public Date getCreateTimestamp() {
		return this.createTimestamp;
	}

	public DimTimeUnit getDimTimeUnit() {
		return this.dimTimeUnit;
	}

	public int getNumber() {
		return this.number;
	}

	public Parking getParking() {
		return this.parking;
	}

	public int getPrice() {
		return this.price;
	}

	public int getSubsidyAmount() {
		return this.subsidyAmount;
	}

	public int getSubsidyPrice() {
		return this.subsidyPrice;
	}

	public void setChargeAmount(final int chargeAmount) {
		this.chargeAmount = chargeAmount;
	}

	public void setChargeId(final String chargeId) {
		this.chargeId = chargeId;
	}

	public void setCostAmount(final int costAmount) {
		this.costAmount = costAmount;
	}

	public void setCreateTimestamp(final Date createTimestamp) {
		this.createTimestamp = createTimestamp;
	}

	public void setDimTimeUnit(final DimTimeUnit dimTimeUnit) {
		this.dimTimeUnit = dimTimeUnit;
	}

	public void setNumber(final int number) {
		this.number = number;
	}

	public void setParking(final Parking parking) {
		this.parking = parking;
	}

	public void setPrice(final int price) {
		this.price = price;
	}

	public void setSubsidyAmount(final int subsidyAmount) {
		this.subsidyAmount = subsidyAmount;
	}

	public void setSubsidyPrice(final int subsidyPrice) {
		this.subsidyPrice = subsidyPrice;
	}

}
