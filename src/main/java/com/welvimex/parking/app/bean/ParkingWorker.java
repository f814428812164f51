/*
 * Describes a worker attached to one Parking, with login details, a status value, a registration
 * time, a phone number, a channel id, a description, and the sets of ParkingFee and
 * ParkingTicketOrder objects linked to the worker. The six-argument constructor covers the fields
 * needed to create a worker. It leaves phoneNumber, channelId and descrption null, with both sets
 * empty. The eleven-argument constructor sets everything and keeps the caller's set references.
 * All accessors are plain reads and writes with no checks.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ParkingWorker implements Serializable {

	/**
	 * Both sets start empty rather than null, so a worker from the first two constructors can be
	 * iterated or added to at once. Passing null to setParkingFees or setParkingTicketOrders
	 * removes that guarantee.
	 */
	private Set<ParkingFee> parkingFees = new HashSet<ParkingFee>(0);
	private Set<ParkingTicketOrder> parkingTicketOrders = new HashSet<ParkingTicketOrder>(
			0);
	private String workerId;
	private String password;
	private Parking parking;
	private String workerName;
	private DimWorkerStatus dimWorkerStatus;
	private Date registerTimestamp;
	private String phoneNumber;
	private String channelId;
	/**
	 * The accessors getDescrption and setDescrption keep this exact spelling, which is also the
	 * property name under JavaBeans naming.
	 */
	private String descrption;

	public ParkingWorker() {
	}

	public ParkingWorker(String workerId, String password, Parking parking,
			String workerName, DimWorkerStatus dimWorkerStatus,
			Date registerTimestamp) {
		this.workerId = workerId;
		this.password = password;
		this.parking = parking;
		this.workerName = workerName;
		this.dimWorkerStatus = dimWorkerStatus;
		this.registerTimestamp = registerTimestamp;
	}

	/**
	 * Sets are taken by reference, and the String parameters workerId, password, workerName,
	 * phoneNumber, channelId and descrption sit side by side, so they must be matched by position.
	 */
	public ParkingWorker(Set<ParkingFee> parkingFees,
			Set<ParkingTicketOrder> parkingTicketOrders, Parking parking,
			DimWorkerStatus dimWorkerStatus, String workerId, String password,
			String workerName, String phoneNumber, String channelId,
			String descrption, Date registerTimestamp) {
		this.parkingFees = parkingFees;
		this.parkingTicketOrders = parkingTicketOrders;
		this.workerId = workerId;
		this.password = password;
		this.parking = parking;
		this.workerName = workerName;
		this.dimWorkerStatus = dimWorkerStatus;
		this.phoneNumber = phoneNumber;
		this.channelId = channelId;
		this.descrption = descrption;
		this.registerTimestamp = registerTimestamp;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getDescrption() {
		return this.descrption;
	}

	public DimWorkerStatus getDimWorkerStatus() {
		return dimWorkerStatus;
	}

	/**
	 * Returns the single Parking this worker belongs to, whichever reference was last set. It is
	 * null after the no-argument constructor.
	 */
	public Parking getParking() {
		return this.parking;
	}

	public Set<ParkingFee> getParkingFees() {
		return this.parkingFees;
	}

	public Set<ParkingTicketOrder> getParkingTicketOrders() {
		return this.parkingTicketOrders;
	}

	public String getPassword() {
		return this.password;
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	public Date getRegisterTimestamp() {
		return this.registerTimestamp;
	}

	public String getWorkerId() {
		return this.workerId;
	}

	public String getWorkerName() {
		return this.workerName;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setDescrption(String descrption) {
		this.descrption = descrption;
	}

	public void setDimWorkerStatus(DimWorkerStatus dimWorkerStatus) {
		this.dimWorkerStatus = dimWorkerStatus;
	}

	public void setParking(Parking parking) {
		this.parking = parking;
	}

	public void setParkingFees(Set<ParkingFee> parkingFees) {
		this.parkingFees = parkingFees;
	}

	public void setParkingTicketOrders(
			Set<ParkingTicketOrder> parkingTicketOrders) {
		this.parkingTicketOrders = parkingTicketOrders;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setRegisterTimestamp(Date registerTimestamp) {
		this.registerTimestamp = registerTimestamp;
	}

	public void setWorkerId(String workerId) {
		this.workerId = workerId;
	}

	public void setWorkerName(String workerName) {
		this.workerName = workerName;
	}
}
