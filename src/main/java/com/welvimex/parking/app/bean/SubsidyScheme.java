/*
 * Defines one subsidy scheme: the user type and subsidy type it applies to, a status value, a
 * start and an end time, and two free-form strings, condition and data. It also holds three sets
 * of linked MerchantSubsidy, ParkingSubsidy and ParkingSubsidyRecord objects. The eight-argument
 * constructor sets every scalar field and leaves the three sets empty, while the eleven-argument
 * one also takes the sets by reference. The class only stores these values. It never reads
 * condition or data, and it never compares the dates with each other or with the current time.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SubsidyScheme implements Serializable {

	/**
	 * All three sets start empty rather than null, so a scheme built without them can be iterated
	 * at once. The getters return the live sets, so changes made through them alter this scheme.
	 */
	private Set<MerchantSubsidy> merchantSubsidys = new HashSet<MerchantSubsidy>(
			0);
	private Set<ParkingSubsidy> parkingSubsidys = new HashSet<ParkingSubsidy>(0);
	private Set<ParkingSubsidyRecord> parkingSubsidyRecords = new HashSet<ParkingSubsidyRecord>(
			0);
	private String schemeId;
	private DimUserType dimUserType;
	private DimSubsidyType dimSubsidyType;
	/**
	 * Kept as an opaque string that this class never parses or checks; the same holds for data
	 * below.
	 */
	private String condition;
	private String data;
	private DimSubsidySchemeStatus dimSubsidySchemeStatus;
	/**
	 * Both bounds are plain Date references returned as-is by their getters, so changing a
	 * returned Date changes the scheme. No check makes start come before end.
	 */
	private Date startDatetime;
	private Date endDatetime;

	public SubsidyScheme() {
	}

	public SubsidyScheme(String schemeId, DimUserType dimUserType,
			DimSubsidyType dimSubsidyType, String condition, String data,
			DimSubsidySchemeStatus dimSubsidySchemeStatus, Date startDatetime,
			Date endDatetime) {
		this.schemeId = schemeId;
		this.dimUserType = dimUserType;
		this.dimSubsidyType = dimSubsidyType;
		this.condition = condition;
		this.data = data;
		this.dimSubsidySchemeStatus = dimSubsidySchemeStatus;
		this.startDatetime = startDatetime;
		this.endDatetime = endDatetime;
	}

	/**
	 * Parameters come in a different order from the eight-argument constructor: sets first, then
	 * the Dim values, then schemeId, condition and data, then the two dates. The three adjacent
	 * Strings must be matched by position.
	 */
	public SubsidyScheme(Set<MerchantSubsidy> merchantSubsidys,
			Set<ParkingSubsidy> parkingSubsidys,
			Set<ParkingSubsidyRecord> parkingSubsidyRecords,
			DimUserType dimUserType, DimSubsidyType dimSubsidyType,
			DimSubsidySchemeStatus dimSubsidySchemeStatus, String schemeId,
			String condition, String data, Date startDatetime, Date endDatetime) {
		this.merchantSubsidys = merchantSubsidys;
		this.parkingSubsidys = parkingSubsidys;
		this.parkingSubsidyRecords = parkingSubsidyRecords;
		this.schemeId = schemeId;
		this.dimUserType = dimUserType;
		this.dimSubsidyType = dimSubsidyType;
		this.condition = condition;
		this.data = data;
		this.dimSubsidySchemeStatus = dimSubsidySchemeStatus;
		this.startDatetime = startDatetime;
		this.endDatetime = endDatetime;
	}

	public String getCondition() {
		return this.condition;
	}

	public String getData() {
		return this.data;
	}

	public DimSubsidySchemeStatus getDimSubsidySchemeStatus() {
		return dimSubsidySchemeStatus;
	}

	public DimSubsidyType getDimSubsidyType() {
		return dimSubsidyType;
	}

	public DimUserType getDimUserType() {
		return dimUserType;
	}

	public Date getEndDatetime() {
		return endDatetime;
	}

	public Set<MerchantSubsidy> getMerchantSubsidys() {
		return this.merchantSubsidys;
	}

	public Set<ParkingSubsidyRecord> getParkingSubsidyRecords() {
		return this.parkingSubsidyRecords;
	}

	public Set<ParkingSubsidy> getParkingSubsidys() {
		return this.parkingSubsidys;
	}

	public String getSchemeId() {
		return this.schemeId;
	}

	public Date getStartDatetime() {
		return this.startDatetime;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setDimSubsidySchemeStatus(
			DimSubsidySchemeStatus dimSubsidySchemeStatus) {
		this.dimSubsidySchemeStatus = dimSubsidySchemeStatus;
	}

	public void setDimSubsidyType(DimSubsidyType dimSubsidyType) {
		this.dimSubsidyType = dimSubsidyType;
	}

	public void setDimUserType(DimUserType dimUserType) {
		this.dimUserType = dimUserType;
	}

	public void setEndDatetime(Date endDatetime) {
		this.endDatetime = endDatetime;
	}

	public void setMerchantSubsidys(Set<MerchantSubsidy> merchantSubsidys) {
		this.merchantSubsidys = merchantSubsidys;
	}

	public void setParkingSubsidyRecords(
			Set<ParkingSubsidyRecord> parkingSubsidyRecords) {
		this.parkingSubsidyRecords = parkingSubsidyRecords;
	}

	public void setParkingSubsidys(Set<ParkingSubsidy> parkingSubsidys) {
		this.parkingSubsidys = parkingSubsidys;
	}

	public void setSchemeId(String schemeId) {
		this.schemeId = schemeId;
	}

	public void setStartDatetime(Date startDatetime) {
		this.startDatetime = startDatetime;
	}
}
