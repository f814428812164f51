package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Records one subsidy amount applied to one parking fee under a scheme, with an id and a creation
 * time, as a serializable data object.
 */
public class ParkingSubsidyRecord implements Serializable {

	private SubsidyScheme subsidyScheme;
	private ParkingFee parkingFee;
	private String recordId;
	/**
	 * An int, so it defaults to 0 and holds whole numbers only. Nothing here checks it against the
	 * fee.
	 */
	private int amount;
	private Date createTimeStamp;

	public ParkingSubsidyRecord() {
		
	}
	
	/**
	 * Does the same as the next constructor. Only the position of recordId differs.
	 */
	public ParkingSubsidyRecord(SubsidyScheme subsidyScheme, ParkingFee parkingFee, String recordId, int amount, Date createTimeStamp) {
		this.recordId = recordId;
		this.subsidyScheme = subsidyScheme;
		this.parkingFee = parkingFee;
		this.amount = amount;
		this.createTimeStamp = createTimeStamp;
	}
	
	public ParkingSubsidyRecord(String recordId, SubsidyScheme subsidyScheme, ParkingFee parkingFee, int amount, Date createTimeStamp) {
		this.recordId = recordId;
		this.subsidyScheme = subsidyScheme;
		this.parkingFee = parkingFee;
		this.amount = amount;
		this.createTimeStamp = createTimeStamp;
	}
	
	public int getAmount() {
		return amount;
	}
	
	public Date getCreateTimeStamp() {
		return createTimeStamp;
	}
	
	public ParkingFee getParkingFee() {
		return parkingFee;
	}
	
	public String getRecordId() {
		return recordId;
	}
	
	public SubsidyScheme getSubsidyScheme() {
		return subsidyScheme;
	}
	
	public void setAmount(int amount) {
		this.amount = amount;
	}
	
	/**
	 * Keeps the caller's Date object, so changing that object later also changes this field.
	 */
	public void setCreateTimeStamp(Date createTimeStamp) {
		this.createTimeStamp = createTimeStamp;
	}
	
	public void setParkingFee(ParkingFee parkingFee) {
		this.parkingFee = parkingFee;
	}
	
	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}
	
	public void setSubsidyScheme(SubsidyScheme subsidyScheme) {
		this.subsidyScheme = subsidyScheme;
	}
	
}
