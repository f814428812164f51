/*
 * Serializable bean for one claim on a coupon: order id, the Coupon and User, its status, a linked
 * ParkingTicketOrder, and the create, expiry and use timestamps. The eight-argument constructor
 * fills every field. The five-argument one leaves user, parkingTicketOrder and useTimestamp null.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;

public class CouponOrder  implements Serializable {
	private String orderId;
	/**
	 * The coupon may list this order in its couponOrders set, so serialization can meet a cycle.
	 * Java serialization writes each object once per stream and refers back to it after that.
	 */
	private Coupon coupon;
	private User user;
	private DimTicketOrderStatus dimTicketOrderStatus;
	private ParkingTicketOrder parkingTicketOrder;
	private Date createTimestamp;
	private Date expiryTimestamp;
	/**
	 * Stays null until setUseTimestamp or the eight-argument constructor provides a value.
	 */
	private Date useTimestamp;

	public CouponOrder() {
	}

	/**
	 * Parameter order does not follow field order: orderId comes fifth, after parkingTicketOrder.
	 */
	public CouponOrder(Coupon coupon, User user,
					   DimTicketOrderStatus dimTicketOrderStatus,
					   ParkingTicketOrder parkingTicketOrder, String orderId,
					   Date createTimestamp, Date expiryTimestamp, Date useTimestamp) {
		this.orderId = orderId;
		this.coupon = coupon;
		this.user = user;
		this.dimTicketOrderStatus = dimTicketOrderStatus;
		this.createTimestamp = createTimestamp;
		this.expiryTimestamp = expiryTimestamp;
		this.useTimestamp = useTimestamp;
		this.parkingTicketOrder = parkingTicketOrder;
	}

	public CouponOrder(String orderId, Coupon coupon,
					   DimTicketOrderStatus dimTicketOrderStatus, Date createTimestamp,
					   Date expiryTimestamp) {
		this.orderId = orderId;
		this.coupon = coupon;
		this.dimTicketOrderStatus = dimTicketOrderStatus;
		this.createTimestamp = createTimestamp;
		this.expiryTimestamp = expiryTimestamp;
	}

	public Coupon getCoupon() {
		return coupon;
	}

	public Date getCreateTimestamp() {
		return createTimestamp;
	}

	public DimTicketOrderStatus getDimTicketOrderStatus() {
		return dimTicketOrderStatus;
	}

	public Date getExpiryTimestamp() {
		return expiryTimestamp;
	}

	public String getOrderId() {
		return orderId;
	}

	public ParkingTicketOrder getParkingTicketOrder() {
		return parkingTicketOrder;
	}

	public Date getUseTimestamp() {
		return useTimestamp;
	}

	public User getUser() {
		return user;
	}

	public void setCoupon(Coupon coupon) {
		this.coupon = coupon;
	}

	public void setCreateTimestamp(Date createTimestamp) {
		this.createTimestamp = createTimestamp;
	}

	public void setDimTicketOrderStatus(
			DimTicketOrderStatus dimTicketOrderStatus) {
		this.dimTicketOrderStatus = dimTicketOrderStatus;
	}

	public void setExpiryTimestamp(Date expiryTimestamp) {
		this.expiryTimestamp = expiryTimestamp;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setParkingTicketOrder(ParkingTicketOrder parkingTicketOrder) {
		this.parkingTicketOrder = parkingTicketOrder;
	}

	public void setUseTimestamp(Date useTimestamp) {
		this.useTimestamp = useTimestamp;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
