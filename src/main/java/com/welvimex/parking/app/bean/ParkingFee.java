/*
 * Holds one parking fee record: who parked (user, car), which worker handled it, start and end
 * times, total and real fee amounts, payment type, id and time, a status object, an extraId
 * string, an int section, and sets of subsidy records and ticket orders. Values move only through
 * constructors, getters and setters. Nothing here computes a fee from the timestamps or checks
 * that the end comes after the start. The shorter constructor captures just the id, user, status
 * and start time, leaving the rest for setters.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ParkingFee implements Serializable {
	/**
	 * No constructor sets section, so it reads 0 until setSection is called. It is a primitive
	 * int, while the fee amounts are boxed Integers.
	 */
	private int section;
	private Set<ParkingSubsidyRecord> parkingSubsidyRecords = new HashSet<ParkingSubsidyRecord>(0);
	private Set<ParkingTicketOrder> parkingTicketOrders = new HashSet<ParkingTicketOrder>(0);
	private String feeId;
	private User user;
	private DimParkingFeeStatus dimParkingFeeStatus;
	private Date startTimestamp;
	private Car car;
	private ParkingWorker parkingWorker;
	/**
	 * totalFee and realFee are boxed Integers, so they can be null, and the short constructor
	 * leaves them null. Assigning getTotalFee() or getRealFee() to an int while null throws
	 * NullPointerException.
	 */
	private Integer totalFee;
	private Integer realFee;
	/**
	 * endTimestamp and the payment fields stay null after the short constructor, so code reading
	 * them must allow for null.
	 */
	private Date endTimestamp;
	private DimPaymentType dimPaymentType;
	private String paymentId;
	private Date paymentTimestamp;
	private String extraId;

	public ParkingFee() {
	}

	/**
	 * Sets four fields; both sets remain empty HashSets and every other reference or Integer field
	 * is null.
	 */
	public ParkingFee(final String feeId, final User user, final DimParkingFeeStatus dimParkingFeeStatus,
			final Date startTimestamp) {
		this.feeId = feeId;
		this.user = user;
		this.dimParkingFeeStatus = dimParkingFeeStatus;
		this.startTimestamp = startTimestamp;
	}

	/**
	 * Sets every field except section, storing the two passed sets by reference rather than
	 * copying them.
	 */
	public ParkingFee(final Set<ParkingSubsidyRecord> parkingSubsidyRecords,
			final Set<ParkingTicketOrder> parkingTicketOrders, final Car car, final User user,
			final ParkingWorker parkingWorker, final DimParkingFeeStatus dimParkingFeeStatus,
			final DimPaymentType dimPaymentType, final String feeId, final Integer totalFee,
			final Integer realFee, final Date startTimestamp, final Date endTimestamp, final String paymentId,
			final Date paymentTimestamp, final String extraId) {
		this.parkingSubsidyRecords = parkingSubsidyRecords;
		this.parkingTicketOrders = parkingTicketOrders;
		this.feeId = feeId;
		this.car = car;
		this.user = user;
		this.parkingWorker = parkingWorker;
		this.totalFee = totalFee;
		this.realFee = realFee;
		this.dimParkingFeeStatus = dimParkingFeeStatus;
		this.startTimestamp = startTimestamp;
		this.endTimestamp = endTimestamp;
		this.dimPaymentType = dimPaymentType;
		this.paymentId = paymentId;
		this.paymentTimestamp = paymentTimestamp;
		this.extraId = extraId;
	}

	public Car getCar() {
		return this.car;
	}

	public DimParkingFeeStatus getDimParkingFeeStatus() {
		return this.dimParkingFeeStatus;
	}

	public DimPaymentType getDimPaymentType() {
		return this.dimPaymentType;
	}

	public Date getEndTimestamp() {
		return this.endTimestamp;
	}

	public String getExtraId() {
		return this.extraId;
	}

	public String getFeeId() {
		return this.feeId;
	}

	public Set<ParkingSubsidyRecord> getParkingSubsidyRecords() {
		return this.parkingSubsidyRecords;
	}

	public Set<ParkingTicketOrder> getParkingTicketOrders() {
		return this.parkingTicketOrders;
	}

	public ParkingWorker getParkingWorker() {
		return this.parkingWorker;
	}

	public String getPaymentId() {
		return this.paymentId;
	}

	public Date getPaymentTimestamp() {
		return this.paymentTimestamp;
	}

	public Integer getRealFee() {
		return this.realFee;
	}

	public int getSection() {
		return this.section;
	}

	/**
	 * Returns the stored java.util.Date, which is mutable, so changing it through the returned
	 * reference changes this record; the other Date getters share this.
	 */
	public Date getStartTimestamp() {
		return this.startTimestamp;
	}

	public Integer getTotalFee() {
		return this.totalFee;
	}

	public User getUser() {
		return this.user;
	}

	public void setCar(final Car car) {
		this.car = car;
	}

	public void setDimParkingFeeStatus(final DimParkingFeeStatus dimParkingFeeStatus) {
		this.dimParkingFeeStatus = dimParkingFeeStatus;
	}

	public void setDimPaymentType(final DimPaymentType dimPaymentType) {
		this.dimPaymentType = dimPaymentType;
	}

	public void setEndTimestamp(final Date endTimestamp) {
		this.endTimestamp = endTimestamp;
	}

	public void setExtraId(final String extraId) {
		this.extraId = extraId;
	}

	public void setFeeId(final String feeId) {
		this.feeId = feeId;
	}

	public void setParkingSubsidyRecords(final Set<ParkingSubsidyRecord> parkingSubsidyRecords) {
		this.parkingSubsidyRecords = parkingSubsidyRecords;
	}

	public void setParkingTicketOrders(final Set<ParkingTicketOrder> parkingTicketOrders) {
		this.parkingTicketOrders = parkingTicketOrders;
	}

	public void setParkingWorker(final ParkingWorker parkingWorker) {
		this.parkingWorker = parkingWorker;
	}

	public void setPaymentId(final String paymentId) {
		this.paymentId = paymentId;
	}

	public void setPaymentTimestamp(final Date paymentTimestamp) {
		this.paymentTimestamp = paymentTimestamp;
	}

	public void setRealFee(final Integer realFee) {
		this.realFee = realFee;
	}

	public void setSection(final int section) {
		this.section = section;
	}

	public void setStartTimestamp(final Date startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	public void setTotalFee(final Integer totalFee) {
		this.totalFee = totalFee;
	}

	public void setUser(final User user) {
		this.user = user;
	}

}
