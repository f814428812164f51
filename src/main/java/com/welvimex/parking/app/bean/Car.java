/*
 * Serializable bean for a car: its id, plate number, owning User, and the sets of ParkingFee and
 * ParkingSpaceRentOrder records tied to it. The no-argument and three-argument constructors leave
 * both sets empty, while the five-argument one stores the sets it is given.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Car  implements Serializable {
	private String carId;
	private User user;
	/**
	 * The initial capacity of 0 only sizes the backing table; the set grows on its first add.
	 */
	private Set<ParkingFee> parkingFees = new HashSet<ParkingFee>(0);
	private Set<ParkingSpaceRentOrder> parkingSpaceRentOrders = new HashSet<ParkingSpaceRentOrder>(
			0);
	private String plateNumber;

	public Car() {
	}

	public Car(String carId, User user, String plateNumber) {
		this.carId = carId;
		this.user = user;
		this.plateNumber = plateNumber;
	}

	public Car(Set<ParkingFee> parkingFees,
			   Set<ParkingSpaceRentOrder> parkingSpaceRentOrders, User user,
			   String carId, String plateNumber) {
		// A null set passed here replaces the empty default, so the getters can then return null.
		this.parkingFees = parkingFees;
		this.parkingSpaceRentOrders = parkingSpaceRentOrders;
		this.carId = carId;
		this.user = user;
		this.plateNumber = plateNumber;
	}

	public String getCarId() {
		return carId;
	}

	/**
	 * Returns the stored set itself, so a caller that changes it changes this car's set.
	 */
	public Set<ParkingFee> getParkingFees() {
		return parkingFees;
	}

	public Set<ParkingSpaceRentOrder> getParkingSpaceRentOrders() {
		return parkingSpaceRentOrders;
	}

	public String getPlateNumber() {
		return plateNumber;
	}

	public User getUser() {
		return user;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	public void setParkingFees(Set<ParkingFee> parkingFees) {
		this.parkingFees = parkingFees;
	}

	public void setParkingSpaceRentOrders(
			Set<ParkingSpaceRentOrder> parkingSpaceRentOrders) {
		this.parkingSpaceRentOrders = parkingSpaceRentOrders;
	}

	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
