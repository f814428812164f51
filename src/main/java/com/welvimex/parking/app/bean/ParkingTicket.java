/*
 * Holds one ticket issued by a merchant user as a serializable data object. It has an id, a face
 * value, a validDate count, a discount, an optional litmits value and a description, plus a status
 * and a limits type. It keeps sets of coupons, ticket orders and share details. None of the values
 * are derived or checked here.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ParkingTicket implements Serializable {
	
	/**
	 * All three sets start empty. The full constructor and the setters replace them with the
	 * caller's sets, not copies.
	 */
	private Set<Coupon> coupons = new HashSet<Coupon>(0);
	private Set<ParkingTicketOrder> parkingTicketOrders = new HashSet<ParkingTicketOrder>(0);
	private Set<ShareDetail> shareDetails = new HashSet<ShareDetail>(0);
	private MerchantUser merchantUser;
	private DimTicketStatus dimTicketStatus;
	private DimLimitsType dimLimitsType;
	private String ticketId;
	/**
	 * validDate is an int like faceValue and discount, not a Date. All three default to 0.
	 */
	private int faceValue;
	private int validDate;
	private int discount;
	/**
	 * A boxed Integer, so unlike the int fields it can be null. The short constructor leaves it
	 * null, and unboxing a null into an int throws NullPointerException.
	 */
	private Integer litmits;
	private String description;

	public ParkingTicket() {
		
	}
	
	/**
	 * Leaves litmits and description null, and all three sets empty.
	 */
	public ParkingTicket(String ticketId, MerchantUser merchantUser, int faceValue, int validDate, int discount,
			DimTicketStatus dimTicketStatus, DimLimitsType dimLimitsType) {
		this.ticketId = ticketId;
		this.merchantUser = merchantUser;
		this.faceValue = faceValue;
		this.validDate = validDate;
		this.discount = discount;
		this.dimTicketStatus = dimTicketStatus;
		this.dimLimitsType = dimLimitsType;
	}
	
	public ParkingTicket(Set<Coupon> coupons, Set<ParkingTicketOrder> parkingTicketOrders, Set<ShareDetail> shareDetails, MerchantUser merchantUser,
			DimTicketStatus dimTicketStatus, DimLimitsType dimLimitsType, String ticketId,
			int faceValue, int validDate, int discount, Integer litmits, String description) {
		this.coupons = coupons;
		this.parkingTicketOrders = parkingTicketOrders;
		this.shareDetails = shareDetails;
		this.ticketId = ticketId;
		this.merchantUser = merchantUser;
		this.faceValue = faceValue;
		this.validDate = validDate;
		this.discount = discount;
		this.dimTicketStatus = dimTicketStatus;
		this.dimLimitsType = dimLimitsType;
		this.litmits = litmits;
		this.description = description;
	}
	
	public Set<Coupon> getCoupons() {
		return coupons;
	}
	
	public String getDescription() {
		return description;
	}
	
	public DimLimitsType getDimLimitsType() {
		return dimLimitsType;
	}
	
	public DimTicketStatus getDimTicketStatus() {
		return dimTicketStatus;
	}
	
	public int getDiscount() {
		return discount;
	}
	
	public int getFaceValue() {
		return faceValue;
	}
	
	public Integer getLitmits() {
		return litmits;
	}
	
	public MerchantUser getMerchantUser() {
		return merchantUser;
	}
	
	/**
	 * Returns the stored set itself. Orders added here still need their own parkingTicket set to
	 * point at this ticket.
	 */
	public Set<ParkingTicketOrder> getParkingTicketOrders() {
		return parkingTicketOrders;
	}
	
	public Set<ShareDetail> getShareDetails() {
		return shareDetails;
	}
	
	public String getTicketId() {
		return ticketId;
	}
	
	public int getValidDate() {
		return validDate;
	}
	
	public void setCoupons(Set<Coupon> coupons) {
		this.coupons = coupons;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setDimLimitsType(DimLimitsType dimLimitsType) {
		this.dimLimitsType = dimLimitsType;
	}
	
	public void setDimTicketStatus(DimTicketStatus dimTicketStatus) {
		this.dimTicketStatus = dimTicketStatus;
	}
	
	public void setDiscount(int discount) {
		this.discount = discount;
	}
	
	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}
	
	public void setLitmits(Integer litmits) {
		this.litmits = litmits;
	}
	
	public void setMerchantUser(MerchantUser merchantUser) {
		this.merchantUser = merchantUser;
	}
	
	public void setParkingTicketOrders(Set<ParkingTicketOrder> parkingTicketOrders) {
		this.parkingTicketOrders = parkingTicketOrders;
	}
	
	public void setShareDetails(Set<ShareDetail> shareDetails) {
		this.shareDetails = shareDetails;
	}
	
	/**
	 * The parameter is named id, but it sets ticketId.
	 */
	public void setTicketId(String id) {
		this.ticketId = id;
	}
	
	public void setValidDate(int validDate) {
		this.validDate = validDate;
	}
	
}
