/*
 * Records one withdrawal against a ParkingBankAccount: an id, the amount, a status value, when it
 * was applied for and when it was done, a bank serial number and a description. The shorter
 * constructor fills only the fields known when the withdrawal is applied for. It leaves
 * doneTimestamp, bankSerialNumber and description null until the setters supply them. The longer
 * constructor sets all eight fields at once. No method checks the amount or the order of the two
 * timestamps.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;

public class ParkingWithdraw implements Serializable {

	private String withdrawId;
	private Date applyTimestamp;
	private Date doneTimestamp;
	private DimWithdrawStatus dimWithdrawStatus;
	private ParkingBankAccount parkingBankAccount;
	/**
	 * A primitive int, so it is 0 rather than null on an object made by the no-argument
	 * constructor; nothing applies a sign or range check.
	 */
	private int amount;
	private String bankSerialNumber;
	private String description;

	public ParkingWithdraw() {
	}

	public ParkingWithdraw(DimWithdrawStatus dimWithdrawStatus,
			ParkingBankAccount parkingBankAccount, String withdrawId,
			Date applyTimestamp, Date doneTimestamp, int amount,
			String bankSerialNumber, String description) {
		this.withdrawId = withdrawId;
		this.applyTimestamp = applyTimestamp;
		this.doneTimestamp = doneTimestamp;
		this.dimWithdrawStatus = dimWithdrawStatus;
		this.parkingBankAccount = parkingBankAccount;
		this.amount = amount;
		this.bankSerialNumber = bankSerialNumber;
		this.description = description;
	}

	/**
	 * Parameter order differs from the eight-argument constructor: here the id and apply time come
	 * first, there the status and account come first.
	 */
	public ParkingWithdraw(String withdrawId, Date applyTimestamp,
			DimWithdrawStatus dimWithdrawStatus,
			ParkingBankAccount parkingBankAccount, int amount) {
		this.withdrawId = withdrawId;
		this.applyTimestamp = applyTimestamp;
		this.dimWithdrawStatus = dimWithdrawStatus;
		this.parkingBankAccount = parkingBankAccount;
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public Date getApplyTimestamp() {
		return this.applyTimestamp;
	}

	public String getBankSerialNumber() {
		return bankSerialNumber;
	}

	public String getDescription() {
		return description;
	}

	public DimWithdrawStatus getDimWithdrawStatus() {
		return dimWithdrawStatus;
	}

	/**
	 * Returns the stored Date reference itself, so changing the returned Date changes this
	 * withdrawal.
	 */
	public Date getDoneTimestamp() {
		return doneTimestamp;
	}

	public ParkingBankAccount getParkingBankAccount() {
		return parkingBankAccount;
	}

	public String getWithdrawId() {
		return this.withdrawId;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setApplyTimestamp(Date applyTimestamp) {
		this.applyTimestamp = applyTimestamp;
	}

	public void setBankSerialNumber(String bankSerialNumber) {
		this.bankSerialNumber = bankSerialNumber;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDimWithdrawStatus(DimWithdrawStatus dimWithdrawStatus) {
		this.dimWithdrawStatus = dimWithdrawStatus;
	}

	public void setDoneTimestamp(Date doneTimestamp) {
		this.doneTimestamp = doneTimestamp;
	}

	public void setParkingBankAccount(ParkingBankAccount parkingBankAccount) {
		this.parkingBankAccount = parkingBankAccount;
	}

	public void setWithdrawId(String withdrawId) {
		this.withdrawId = withdrawId;
	}
}
