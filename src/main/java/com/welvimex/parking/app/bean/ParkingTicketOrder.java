/*
 * Holds one issued instance of a ticket as a serializable data object. It links the ticket, the
 * user, a parking worker, the parking fee it was applied to and a status. It records two optional
 * amounts, three timestamps and a set of coupon orders. The short constructor fills only the
 * creation-time fields, so the rest stay null until setters fill them.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ParkingTicketOrder implements Serializable {

	/**
	 * Starts empty, and the full constructor or setter stores the caller's set itself.
	 */
	private Set<CouponOrder> couponOrders = new HashSet<CouponOrder>(0);
	private ParkingTicket parkingTicket;
	private ParkingWorker parkingWorker;
	private User user;
	private DimTicketOrderStatus dimTicketOrderStatus;
	private ParkingFee parkingFee;
	private String orderId;
	/**
	 * Boxed Integers that stay null after the short constructor. Check for null before unboxing,
	 * or a NullPointerException follows.
	 */
	private Integer deductionAmount;
	private Integer settleAmount;
	/**
	 * Each Date keeps the caller's object. Nothing here checks that expiryTimestamp falls after
	 * createTimestamp.
	 */
	private Date createTimestamp;
	private Date useTimestamp;
	private Date expiryTimestamp;

	public ParkingTicketOrder() {
		
	}
	
	/**
	 * Sets only orderId, ticket, the create and expiry times and the status. Worker, user, fee,
	 * both amounts and useTimestamp stay null.
	 */
	public ParkingTicketOrder(String orderId, ParkingTicket parkingTicket,
			Date createTimestamp, Date expiryTimestamp, DimTicketOrderStatus dimTicketOrderStatus) {
		this.orderId = orderId;
		this.parkingTicket = parkingTicket;
		this.createTimestamp = createTimestamp;
		this.expiryTimestamp = expiryTimestamp;
		this.dimTicketOrderStatus = dimTicketOrderStatus;
	}
	
	public ParkingTicketOrder(Set<CouponOrder> couponOrders, ParkingTicket parkingTicket, ParkingWorker parkingWorker,
			User user, DimTicketOrderStatus dimTicketOrderStatus, ParkingFee parkingFee,
			String orderId, Integer deductionAmount, Integer settleAmount, Date createTimestamp, Date useTimestamp,
			Date expiryTimestamp) {
		this.couponOrders = couponOrders;
		this.orderId = orderId;
		this.parkingTicket = parkingTicket;
		this.deductionAmount = deductionAmount;
		this.parkingWorker = parkingWorker;
		this.settleAmount = settleAmount;
		this.user = user;
		this.createTimestamp = createTimestamp;
		this.useTimestamp = useTimestamp;
		this.expiryTimestamp = expiryTimestamp;
		this.dimTicketOrderStatus = dimTicketOrderStatus;
		this.parkingFee = parkingFee;
	}
	
	public Set<CouponOrder> getCouponOrders() {
		return couponOrders;
	}
	
	public Date getCreateTimestamp() {
		return createTimestamp;
	}
	
	public Integer getDeductionAmount() {
		return deductionAmount;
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
	
	public ParkingFee getParkingFee() {
		return parkingFee;
	}
	
	public ParkingTicket getParkingTicket() {
		return parkingTicket;
	}
	
	public ParkingWorker getParkingWorker() {
		return parkingWorker;
	}
	
	public Integer getSettleAmount() {
		return settleAmount;
	}
	
	public Date getUseTimestamp() {
		return useTimestamp;
	}
	
	public User getUser() {
		return user;
	}
	
	public void setCouponOrders(Set<CouponOrder> couponOrders) {
		this.couponOrders = couponOrders;
	}
	
	public void setCreateTimestamp(Date createTimestamp) {
		this.createTimestamp = createTimestamp;
	}
	
	public void setDeductionAmount(Integer deductionAmount) {
		this.deductionAmount = deductionAmount;
	}
	
	public void setDimTicketOrderStatus(DimTicketOrderStatus dimTicketOrderStatus) {
		this.dimTicketOrderStatus = dimTicketOrderStatus;
	}
	
	public void setExpiryTimestamp(Date expiryTimestamp) {
		this.expiryTimestamp = expiryTimestamp;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public void setParkingFee(ParkingFee parkingFee) {
		this.parkingFee = parkingFee;
	}
	
	/**
	 * Does not add this order to the ticket's parkingTicketOrders set.
	 */
	public void setParkingTicket(ParkingTicket parkingTicket) {
		this.parkingTicket = parkingTicket;
	}
	
	public void setParkingWorker(ParkingWorker parkingWorker) {
		this.parkingWorker = parkingWorker;
	}
	
	public void setSettleAmount(Integer settleAmount) {
		this.settleAmount = settleAmount;
	}
	
	public void setUseTimestamp(Date useTimestamp) {
		this.useTimestamp = useTimestamp;
	}
	
	public void setUser(User user) {
		this.user = user;
	}
	
}
