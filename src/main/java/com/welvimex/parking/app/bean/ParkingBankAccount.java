/*
 * Holds one bank account record tied to a parking site: identifiers, bank and holder names, a
 * holder ID number, a float identificationSum, references to Parking, bank type, account type,
 * status and Area objects, and a set of withdrawal records. Values pass straight through
 * constructors, getters and setters with no checks or derived fields. The Parking link is one-way
 * here, because setting it does not add this account to that Parking's bank-account set. Callers
 * keep both sides consistent themselves.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ParkingBankAccount implements Serializable {
	/**
	 * Starts as an empty HashSet, so a freshly built account can be iterated or added to before
	 * any withdrawals are assigned.
	 */
	private Set<ParkingWithdraw> parkingWithdraws = new HashSet<ParkingWithdraw>(0);
	private String accountId;
	private Parking parking;
	private DimBankType dimBankType;
	private DimAccountType dimAccountType;
	private String accountBankName;
	private String accountUserName;
	/**
	 * Stored as a String, so leading zeros or letters in the number survive exactly as entered.
	 */
	private String accountUserIdNumber;
	private DimAccountStatus dimAccountStatus;
	private Date registerTimestamp;
	private Area area;
	/**
	 * Float field defaulting to 0.0f, and the ten-argument constructor leaves it there. Being a
	 * binary float, a decimal such as 0.1 is held only approximately.
	 */
	private float identificationSum;

	public ParkingBankAccount() {
	}

	/**
	 * Sets every scalar and reference except identificationSum, which stays 0.0f, while the
	 * withdrawal set stays empty.
	 */
	public ParkingBankAccount(final String accountId, final Parking parking, final DimBankType dimBankType,
			final DimAccountType dimAccountType, final String accountBankName, final String accountUserName,
			final String accountUserIdNumber, final DimAccountStatus dimAccountStatus,
			final Date registerTimestamp, final Area area) {
		this.accountId = accountId;
		this.parking = parking;
		this.dimBankType = dimBankType;
		this.dimAccountType = dimAccountType;
		this.accountBankName = accountBankName;
		this.accountUserName = accountUserName;
		this.accountUserIdNumber = accountUserIdNumber;
		this.dimAccountStatus = dimAccountStatus;
		this.registerTimestamp = registerTimestamp;
		this.area = area;
	}

	/**
	 * Takes the set and references before the strings, an order unlike the shorter constructor.
	 * The given set is kept by reference, so a null argument leaves getParkingWithdraws returning
	 * null.
	 */
	public ParkingBankAccount(final Set<ParkingWithdraw> parkingWithdraws, final Parking parking,
			final DimBankType dimBankType, final DimAccountType dimAccountType,
			final DimAccountStatus dimAccountStatus, final Area area, final String accountId,
			final String accountBankName, final String accountUserName, final String accountUserIdNumber,
			final float identificationSum, final Date registerTimestamp) {
		this.parkingWithdraws = parkingWithdraws;
		this.accountId = accountId;
		this.parking = parking;
		this.dimBankType = dimBankType;
		this.dimAccountType = dimAccountType;
		this.accountBankName = accountBankName;
		this.accountUserName = accountUserName;
		this.accountUserIdNumber = accountUserIdNumber;
		this.identificationSum = identificationSum;
		this.dimAccountStatus = dimAccountStatus;
		this.registerTimestamp = registerTimestamp;
		this.area = area;
	}

	public String getAccountBankName() {
		return this.accountBankName;
	}

	public String getAccountId() {
		return this.accountId;
	}

	public String getAccountUserIdNumber() {
		return this.accountUserIdNumber;
	}

	public String getAccountUserName() {
		return this.accountUserName;
	}

	public Area getArea() {
		return this.area;
	}

	public DimAccountStatus getDimAccountStatus() {
		return this.dimAccountStatus;
	}

	public DimAccountType getDimAccountType() {
		return this.dimAccountType;
	}

	public DimBankType getDimBankType() {
		return this.dimBankType;
	}

	public float getIdentificationSum() {
		return this.identificationSum;
	}

	public Parking getParking() {
		return this.parking;
	}

	/**
	 * Returns the live set, so changes made through it alter this account's withdrawals.
	 */
	public Set<ParkingWithdraw> getParkingWithdraws() {
		return this.parkingWithdraws;
	}

	public Date getRegisterTimestamp() {
		return this.registerTimestamp;
	}

	public void setAccountBankName(final String accountBankName) {
		this.accountBankName = accountBankName;
	}

	public void setAccountId(final String accountId) {
		this.accountId = accountId;
	}

	public void setAccountUserIdNumber(final String accountUserIdNumber) {
		this.accountUserIdNumber = accountUserIdNumber;
	}

	public void setAccountUserName(final String accountUserName) {
		this.accountUserName = accountUserName;
	}

	public void setArea(final Area area) {
		this.area = area;
	}

	public void setDimAccountStatus(final DimAccountStatus dimAccountStatus) {
		this.dimAccountStatus = dimAccountStatus;
	}

	public void setDimAccountType(final DimAccountType dimAccountType) {
		this.dimAccountType = dimAccountType;
	}

	public void setDimBankType(final DimBankType dimBankType) {
		this.dimBankType = dimBankType;
	}

	public void setIdentificationSum(final float identificationSum) {
		this.identificationSum = identificationSum;
	}

	public void setParking(final Parking parking) {
		this.parking = parking;
	}

	public void setParkingWithdraws(final Set<ParkingWithdraw> parkingWithdraws) {
		this.parkingWithdraws = parkingWithdraws;
	}

	public void setRegisterTimestamp(final Date registerTimestamp) {
		this.registerTimestamp = registerTimestamp;
	}

}
