package com.welvimex.parking.app.bean;

import java.io.Serializable;

/**
 * Links one subsidy scheme to one parking site under a subsidy id, as a serializable data object.
 */
public class ParkingSubsidy implements Serializable {

	private SubsidyScheme subsidyScheme;
	private Parking parking;
	private String subsidyId;

	public ParkingSubsidy() {

	}

	/**
	 * Both constructors set the same three fields. They differ only in where subsidyId goes in the
	 * argument list.
	 */
	public ParkingSubsidy(SubsidyScheme subsidyScheme, Parking parking, String subsidyId) {
		this.subsidyId = subsidyId;
		this.subsidyScheme = subsidyScheme;
		this.parking = parking;
	}

	public ParkingSubsidy(String subsidyId, SubsidyScheme subsidyScheme, Parking parking) {
		this.subsidyId = subsidyId;
		this.subsidyScheme = subsidyScheme;
		this.parking = parking;
	}

	public Parking getParking() {
		return parking;
	}

	public String getSubsidyId() {
		return subsidyId;
	}

	public SubsidyScheme getSubsidyScheme() {
		return subsidyScheme;
	}

	public void setParking(Parking parking) {
		this.parking = parking;
	}

	public void setSubsidyId(String subsidyId) {
		this.subsidyId = subsidyId;
	}

	public void setSubsidyScheme(SubsidyScheme subsidyScheme) {
		this.subsidyScheme = subsidyScheme;
	}

}
