/*
 * Holds one shared-parking-space entry: its weekday, start and end times, booking price and
 * advance limit, fee cap, three settle proportions and status. It also records the space, parking
 * lot, floor, structure and user it relates to. Values go in through the 21-argument constructor,
 * or through the setters after the empty constructor, and come back unchanged through getters. The
 * class is serializable, holds its Date objects by reference and does no validation or
 * calculation. Any rule about these numbers therefore lives in the code that fills or reads it.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class ParkingSpaceShareTaskDto implements Serializable{
    private String shareId;
    /**
     * Stored as a bare int with no range check, so which weekday numbering applies depends on the
     * code that sets it.
     */
    private int weekOfDay;
    private Date startTime;
    private Date endTime;
    private int bookingPrice;
    private int bookingMaxAdvance;
    private int maxParkingFee;
    /**
     * The three settle proportions are independent ints. Nothing here makes them add up to a
     * total, and changing one does not adjust the others.
     */
    private int userSettleProportion;
    private int parkingUserSettleProportion;
    private int adminUserSettleProportion;
    private String description;
    private int parkingSpaceShareStatusId;
    private String parkingSpaceShareStatusValue;
    private String spaceId;
    private String spaceCode;
    private String parkingId;
    private String parkingName;
    private int floor;
    private String structureId;
    private String userId;
    private int price;
    
	/**
	 * Parameters are matched by position only. Long runs of ints (bookingPrice through
	 * adminUserSettleProportion) and of Strings (spaceId through parkingName) mean two swapped
	 * arguments compile silently and land in the wrong fields. The argument order also differs
	 * from the order of the getters below, so follow this signature, not the class layout, when
	 * calling it.
	 */
	public ParkingSpaceShareTaskDto(String shareId, int weekOfDay, Date startTime, Date endTime, int bookingPrice,
			int bookingMaxAdvance, int maxParkingFee, int userSettleProportion, int parkingUserSettleProportion,
			int adminUserSettleProportion, String description, int parkingSpaceShareStatusId,
			String parkingSpaceShareStatusValue, String spaceId, String spaceCode, String parkingId, String parkingName,
			int floor, String structureId, String userId, int price) {
		super();
		this.shareId = shareId;
		this.weekOfDay = weekOfDay;
		this.startTime = startTime;
		this.endTime = endTime;
		this.bookingPrice = bookingPrice;
		this.bookingMaxAdvance = bookingMaxAdvance;
		this.maxParkingFee = maxParkingFee;
		this.userSettleProportion = userSettleProportion;
		this.parkingUserSettleProportion = parkingUserSettleProportion;
		this.adminUserSettleProportion = adminUserSettleProportion;
		this.description = description;
		this.parkingSpaceShareStatusId = parkingSpaceShareStatusId;
		this.parkingSpaceShareStatusValue = parkingSpaceShareStatusValue;
		this.spaceId = spaceId;
		this.spaceCode = spaceCode;
		this.parkingId = parkingId;
		this.parkingName = parkingName;
		this.floor = floor;
		this.structureId = structureId;
		this.userId = userId;
		this.price = price;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	/**
	 * The empty form leaves every int at 0 and every reference at null until setters fill them.
	 */
	public ParkingSpaceShareTaskDto() {}
	public String getShareId() {
		return shareId;
	}
	public void setShareId(String shareId) {
		this.shareId = shareId;
	}
	public int getWeekOfDay() {
		return weekOfDay;
	}
	public void setWeekOfDay(int weekOfDay) {
		this.weekOfDay = weekOfDay;
	}
	public Date getStartTime() {
		return startTime;
	}
	/**
	 * Keeps the given Date object itself, so editing it afterwards also moves this entry's start
	 * time; setEndTime behaves the same way.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public int getBookingPrice() {
		return bookingPrice;
	}
	public void setBookingPrice(int bookingPrice) {
		this.bookingPrice = bookingPrice;
	}
	public int getBookingMaxAdvance() {
		return bookingMaxAdvance;
	}
	public void setBookingMaxAdvance(int bookingMaxAdvance) {
		this.bookingMaxAdvance = bookingMaxAdvance;
	}
	public int getMaxParkingFee() {
		return maxParkingFee;
	}
	public void setMaxParkingFee(int maxParkingFee) {
		this.maxParkingFee = maxParkingFee;
	}
	public int getUserSettleProportion() {
		return userSettleProportion;
	}
	public void setUserSettleProportion(int userSettleProportion) {
		this.userSettleProportion = userSettleProportion;
	}
	public int getParkingUserSettleProportion() {
		return parkingUserSettleProportion;
	}
	public void setParkingUserSettleProportion(int parkingUserSettleProportion) {
		this.parkingUserSettleProportion = parkingUserSettleProportion;
	}
	public int getAdminUserSettleProportion() {
		return adminUserSettleProportion;
	}
	public void setAdminUserSettleProportion(int adminUserSettleProportion) {
		this.adminUserSettleProportion = adminUserSettleProportion;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getParkingSpaceShareStatusId() {
		return parkingSpaceShareStatusId;
	}
	public void setParkingSpaceShareStatusId(int parkingSpaceShareStatusId) {
		this.parkingSpaceShareStatusId = parkingSpaceShareStatusId;
	}
	public String getParkingSpaceShareStatusValue() {
		return parkingSpaceShareStatusValue;
	}
	public void setParkingSpaceShareStatusValue(String parkingSpaceShareStatusValue) {
		this.parkingSpaceShareStatusValue = parkingSpaceShareStatusValue;
	}
	public String getSpaceId() {
		return spaceId;
	}
	public void setSpaceId(String spaceId) {
		this.spaceId = spaceId;
	}
	public String getSpaceCode() {
		return spaceCode;
	}
	public void setSpaceCode(String spaceCode) {
		this.spaceCode = spaceCode;
	}
	public String getParkingId() {
		return parkingId;
	}
	public void setParkingId(String parkingId) {
		this.parkingId = parkingId;
	}
	public String getParkingName() {
		return parkingName;
	}
	public void setParkingName(String parkingName) {
		this.parkingName = parkingName;
	}
	public int getFloor() {
		return floor;
	}
	public void setFloor(int floor) {
		this.floor = floor;
	}
	public String getStructureId() {
		return structureId;
	}
	public void setStructureId(String structureId) {
		this.structureId = structureId;
	}

}
