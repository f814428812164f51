/*
 * Holds one order against a rent listing as a serializable data object. It links the listing,
 * user, car, order status and payment type, and records an order id, payment id, a count, a total
 * fee and four dates. The link to the listing runs one way only. Its setter does not add this
 * order to the listing's order set, so callers must update both sides themselves.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;

public class ParkingSpaceRentOrder implements Serializable {
	
	private ParkingSpaceRent parkingSpaceRent;
	private User user;
	private Car car;
	private DimParkingSpaceRentOrderStatus dimParkingSpaceRentOrderStatus;
	private DimPaymentType dimPaymentType;
	/**
	 * All four Date fields keep the caller's object, not a copy. Nothing here checks that
	 * startDate comes before endDate.
	 */
	private Date orderTimestamp;
	private Date startDate;
	private Date endDate;
	private Date paymentTimestamp;
	private String orderId;
	private String paymentId;
	/**
	 * Both ints default to 0 after the no-argument constructor. Nothing here derives totalFee from
	 * number or from the listing's price.
	 */
	private int number;
	private int totalFee;

	public ParkingSpaceRentOrder() {
		
	}
	
	/**
	 * dimPaymentType, paymentId and paymentTimestamp stay null until the setters or the full
	 * constructor fill them.
	 */
	public ParkingSpaceRentOrder(String orderId, ParkingSpaceRent parkingSpaceRent, User user, Car car,
			Date orderTimestamp, DimParkingSpaceRentOrderStatus dimParkingSpaceRentOrderStatus, int number, int totalFee, 
			Date startDate, Date endDate) {
		this.orderId = orderId;
		this.parkingSpaceRent = parkingSpaceRent;
		this.user = user;
		this.car = car;
		this.orderTimestamp = orderTimestamp;
		this.dimParkingSpaceRentOrderStatus = dimParkingSpaceRentOrderStatus;
		this.number = number;
		this.totalFee = totalFee;
		this.startDate = startDate;
		this.endDate = endDate;
	}
	
	/**
	 * The argument order differs from the short constructor: orderId follows the status and
	 * payment type. Several neighbouring parameters share a type, so a swap still compiles. For
	 * example, passing (…, 3, 500, …) where (…, 500, 3, …) was meant stores number 500 and
	 * totalFee 3. The same holds for startDate and endDate.
	 */
	public ParkingSpaceRentOrder(ParkingSpaceRent parkingSpaceRent, User user, Car car,
			DimParkingSpaceRentOrderStatus dimParkingSpaceRentOrderStatus, DimPaymentType dimPaymentType,
			String orderId, Date orderTimestamp, int number, int totalFee, String paymentId, Date paymentTimestamp,
			Date startDate, Date endDate) {
		this.orderId = orderId;
		this.parkingSpaceRent = parkingSpaceRent;
		this.user = user;
		this.car = car;
		this.orderTimestamp = orderTimestamp;
		this.dimParkingSpaceRentOrderStatus = dimParkingSpaceRentOrderStatus;
		this.number = number;
		this.totalFee = totalFee;
		this.dimPaymentType = dimPaymentType;
		this.paymentId = paymentId;
		this.paymentTimestamp = paymentTimestamp;
		this.startDate = startDate;
		this.endDate = endDate;
	}
	
	public Car getCar() {
		return car;
	}
	
	public DimParkingSpaceRentOrderStatus getDimParkingSpaceRentOrderStatus() {
		return dimParkingSpaceRentOrderStatus;
	}
	
	public DimPaymentType getDimPaymentType() {
		return dimPaymentType;
	}
	
	public Date getEndDate() {
		return endDate;
	}
	
	public int getNumber() {
		return number;
	}
	
	public String getOrderId() {
		return orderId;
	}
	
	public Date getOrderTimestamp() {
		return orderTimestamp;
	}
	
	public ParkingSpaceRent getParkingSpaceRent() {
		return parkingSpaceRent;
	}
	
	public String getPaymentId() {
		return paymentId;
	}
	
	public Date getPaymentTimestamp() {
		return paymentTimestamp;
	}
	
	public Date getStartDate() {
		return startDate;
	}
	
	public int getTotalFee() {
		return totalFee;
	}
	
	public User getUser() {
		return user;
	}
	
	public void setCar(Car car) {
		this.car = car;
	}
	
	public void setDimParkingSpaceRentOrderStatus(DimParkingSpaceRentOrderStatus dimParkingSpaceRentOrderStatus) {
		this.dimParkingSpaceRentOrderStatus = dimParkingSpaceRentOrderStatus;
	}
	
	public void setDimPaymentType(DimPaymentType dimPaymentType) {
		this.dimPaymentType = dimPaymentType;
	}
	
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	public void setNumber(int number) {
		this.number = number;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public void setOrderTimestamp(Date orderTimestamp) {
		this.orderTimestamp = orderTimestamp;
	}
	
	/**
	 * Replaces only this side of the link. The old and new listings' order sets are left as they
	 * were.
	 */
	public void setParkingSpaceRent(ParkingSpaceRent parkingSpaceRent) {
		this.parkingSpaceRent = parkingSpaceRent;
	}
	
	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}
	
	public void setPaymentTimestamp(Date paymentTimestamp) {
		this.paymentTimestamp = paymentTimestamp;
	}
	
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	public void setTotalFee(int totalFee) {
		this.totalFee = totalFee;
	}
	
	public void setUser(User user) {
		this.user = user;
	}
	
}
