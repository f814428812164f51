/*
 * Holds one bank account record: the parking it belongs to, its status and bank type, the holder's
 * name and ID number, an identification sum, a registration time and the parking withdrawals tied
 * to it. It is a plain serializable bean with two value constructors and a getter and setter per
 * field, and no method checks or converts a value.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class UserBankAccount implements Serializable{

	private String accountId;
	private Parking parking;
	private DimAccountStatus dimAccountStatus;
	private DimBankType dimBankType;
	private String accountBankName;
	private String accountUserName;
	private String accountUserIdNumber;
	private Float identificationSum;
	private Date registerTimestamp;
	/**
	 * Starts as an empty set, so a bean built by the no-argument or eight-argument constructor
	 * never returns null here. The ten-argument constructor and the setter replace it with
	 * whatever set they are given, null included.
	 */
	private Set<ParkingWithdraw> parkingWithdraws=new HashSet<ParkingWithdraw>(0);

	public UserBankAccount() {
	}

	/**
	 * Sets every field and keeps the caller's set reference, so later changes to that set show
	 * through getParkingWithdraws.
	 */
	public UserBankAccount(String accountId, Parking parking, DimAccountStatus dimAccountStatus, DimBankType dimBankType,
			String accountBankName, String accountUserName, String accountUserIdNumber, Float identificationSum,
			Date registerTimestamp, Set<ParkingWithdraw> parkingWithdraws) {
		this.accountId = accountId;
		this.parking = parking;
		this.dimAccountStatus = dimAccountStatus;
		this.dimBankType = dimBankType;
		this.accountBankName = accountBankName;
		this.accountUserName = accountUserName;
		this.accountUserIdNumber = accountUserIdNumber;
		this.identificationSum = identificationSum;
		this.registerTimestamp = registerTimestamp;
		this.parkingWithdraws = parkingWithdraws;
	}

	/**
	 * Leaves identificationSum null and parkingWithdraws at its empty default.
	 */
	public UserBankAccount(String accountId, Parking parking, DimAccountStatus dimAccountStatus, DimBankType dimBankType,
			String accountBankName, String accountUserName, String accountUserIdNumber, Date registerTimestamp) {
		this.accountId = accountId;
		this.parking = parking;
		this.dimAccountStatus = dimAccountStatus;
		this.dimBankType = dimBankType;
		this.accountBankName = accountBankName;
		this.accountUserName = accountUserName;
		this.accountUserIdNumber = accountUserIdNumber;
		this.registerTimestamp = registerTimestamp;
	}

	public String getAccountBankName() {
		return accountBankName;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountUserIdNumber() {
		return accountUserIdNumber;
	}

	public String getAccountUserName() {
		return accountUserName;
	}

	public DimAccountStatus getDimAccountStatus() {
		return dimAccountStatus;
	}

	public DimBankType getDimBankType() {
		return dimBankType;
	}

	/**
	 * This is a boxed Float, so callers must allow for null. It stays null after the no-argument
	 * or eight-argument constructor until setIdentificationSum runs.
	 */
	public Float getIdentificationSum() {
		return identificationSum;
	}

	public Parking getParking() {
		return parking;
	}

	/**
	 * Returns the stored set itself, not a copy, so adding or removing withdrawals through it
	 * changes this bean.
	 */
	public Set<ParkingWithdraw> getParkingWithdraws() {
		return parkingWithdraws;
	}

	public Date getRegisterTimestamp() {
		return registerTimestamp;
	}

	public void setAccountBankName(String accountBankName) {
		this.accountBankName = accountBankName;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAccountUserIdNumber(String accountUserIdNumber) {
		this.accountUserIdNumber = accountUserIdNumber;
	}

	public void setAccountUserName(String accountUserName) {
		this.accountUserName = accountUserName;
	}

	public void setDimAccountStatus(DimAccountStatus dimAccountStatus) {
		this.dimAccountStatus = dimAccountStatus;
	}

	public void setDimBankType(DimBankType dimBankType) {
		this.dimBankType = dimBankType;
	}

	public void setIdentificationSum(Float identificationSum) {
		this.identificationSum = identificationSum;
	}

	public void setParking(Parking parking) {
		this.parking = parking;
	}

	public void setParkingWithdraws(Set<ParkingWithdraw> parkingWithdraws) {
		this.parkingWithdraws = parkingWithdraws;
	}

	public void setRegisterTimestamp(Date registerTimestamp) {
		this.registerTimestamp = registerTimestamp;
	}
}
