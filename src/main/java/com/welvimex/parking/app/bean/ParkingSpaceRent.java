/*
 * Holds one rent listing as a serializable data object: an id, an integer price, a description and
 * a publish time, plus links to its rent type, rent unit, rent status and parking space. It also
 * keeps the set of orders placed against the listing. No method computes or checks anything, so
 * each value is exactly what the last constructor or setter stored.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ParkingSpaceRent implements Serializable {

	/**
	 * Starts as an empty set, so the no-argument and short constructors never leave it null. The
	 * full constructor and the setter store the caller's set itself, not a copy, and may store
	 * null.
	 */
	private Set<ParkingSpaceRentOrder> parkingSpaceRentOrders = new HashSet<ParkingSpaceRentOrder>(0);
	private DimRentType dimRentType;
	private DimRentUnit dimRentUnit;
	private ParkingSpace parkingSpace;
	private DimRentStatus dimRentStatus;
	private String rentId;
	/**
	 * A plain int, so it defaults to 0 and holds whole numbers only. Its unit is not recorded
	 * here.
	 */
	private int price;
	private String description;
	private Date publishTimestamp;

	public ParkingSpaceRent() {
		
	}
	
	/**
	 * Leaves parkingSpace, description and publishTimestamp null, and keeps the order set empty.
	 */
	public ParkingSpaceRent(String rentId, DimRentType dimRentType, DimRentUnit dimRentUnit, int price, DimRentStatus dimRentStatus) {
		this.rentId = rentId;
		this.dimRentType = dimRentType;
		this.dimRentUnit = dimRentUnit;
		this.price = price;
		this.dimRentStatus = dimRentStatus;
	}
	
	public ParkingSpaceRent(Set<ParkingSpaceRentOrder> parkingSpaceRentOrders, DimRentType dimRentType,
			DimRentUnit dimRentUnit, ParkingSpace parkingSpace, DimRentStatus dimRentStatus, String rentId, int price,
			String description, Date publishTimestamp) {
		this.parkingSpaceRentOrders = parkingSpaceRentOrders;
		this.rentId = rentId;
		this.dimRentType = dimRentType;
		this.dimRentUnit = dimRentUnit;
		this.parkingSpace = parkingSpace;
		this.price = price;
		this.description = description;
		this.publishTimestamp = publishTimestamp;
		this.dimRentStatus = dimRentStatus;
	}
	
	public String getDescription() {
		return description;
	}
	
	public DimRentStatus getDimRentStatus() {
		return dimRentStatus;
	}
	
	public DimRentType getDimRentType() {
		return dimRentType;
	}
	
	public DimRentUnit getDimRentUnit() {
		return dimRentUnit;
	}
	
	public ParkingSpace getParkingSpace() {
		return parkingSpace;
	}
	
	/**
	 * Returns the stored set itself, so adding to it changes this listing. Adding an order here
	 * does not set that order's link back to this listing.
	 */
	public Set<ParkingSpaceRentOrder> getParkingSpaceRentOrders() {
		return parkingSpaceRentOrders;
	}
	
	public int getPrice() {
		return price;
	}
	
	public Date getPublishTimestamp() {
		return publishTimestamp;
	}
	
	public String getRentId() {
		return rentId;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setDimRentStatus(DimRentStatus dimRentStatus) {
		this.dimRentStatus = dimRentStatus;
	}
	
	public void setDimRentType(DimRentType dimRentType) {
		this.dimRentType = dimRentType;
	}
	
	public void setDimRentUnit(DimRentUnit dimRentUnit) {
		this.dimRentUnit = dimRentUnit;
	}
	
	public void setParkingSpace(ParkingSpace parkingSpace) {
		this.parkingSpace = parkingSpace;
	}
	
	public void setParkingSpaceRentOrders(Set<ParkingSpaceRentOrder> parkingSpaceRentOrders) {
		this.parkingSpaceRentOrders = parkingSpaceRentOrders;
	}
	
	public void setPrice(int price) {
		this.price = price;
	}
	
	/**
	 * Keeps the caller's Date object, so changing that object later also changes this field.
	 */
	public void setPublishTimestamp(Date date) {
		this.publishTimestamp = date;
	}
	
	public void setRentId(String rentId) {
		this.rentId = rentId;
	}
	
}
