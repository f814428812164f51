/*
 * Joins a subsidy scheme and the parking lot it applies to into one flat, serializable object. The
 * scheme's id, condition, data and validity window come first, followed by the lot's identity,
 * location, discount, account balances and registration details. Values are set by the 17-argument
 * constructor or by setters and read back unchanged. Nothing compares the start and end datetimes
 * or checks coordinates and balances.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class ParkingSubsidyTaskDto implements Serializable {
    //补贴方案=========================
    //补贴方案ID 主键
    private String subsidyId;
    //方案ID
    private String schemeId;
    //补贴条件
    private String condition;
    /**
     * Free-form String that travels next to the condition; this class parses and validates neither
     * of them.
     */
    private String data;
    //有效期开始时间
    private Date startDatetime;
    //有效期结束时间
    private Date endDatetime;
    //补贴方案=========================

    //停车场信息=======================
    //停车场ID
    private String parkingId;
    //高德ID
    private int amapId;
    //停车场名称
    private String parkingName;
    //经度
    private double longitude;
    //纬度
    private double latitude;
    //地址
    private String address;
    //折扣
    private int ticketDiscount;
    /**
     * The two balances are separate ints and are never combined inside this class, so any total
     * must be worked out by the caller.
     */
    private int postpaidAccountBalance;
    private int prepaidAccountBalance;
    //注册时间
    private Date registerTimestamp;
    //描述
    private String description;
    //停车场信息=======================

    public ParkingSubsidyTaskDto() {
    }

    /**
     * All 17 values are matched by position, and neighbours often share a type: the first four are
     * Strings, ticketDiscount and the two balances are ints, and longitude and latitude are
     * doubles. Swapping two of these compiles but files the data under the wrong fields. Note that
     * longitude comes before latitude here.
     */
    public ParkingSubsidyTaskDto(String subsidyId, String schemeId, String condition, String data, Date startDatetime, Date endDatetime, String parkingId, int amapId, String parkingName, double longitude, double latitude, String address, int ticketDiscount, int postpaidAccountBalance, int prepaidAccountBalance, Date registerTimestamp, String description) {
        this.subsidyId = subsidyId;
        this.schemeId = schemeId;
        this.condition = condition;
        this.data = data;
        this.startDatetime = startDatetime;
        this.endDatetime = endDatetime;
        this.parkingId = parkingId;
        this.amapId = amapId;
        this.parkingName = parkingName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.ticketDiscount = ticketDiscount;
        this.postpaidAccountBalance = postpaidAccountBalance;
        this.prepaidAccountBalance = prepaidAccountBalance;
        this.registerTimestamp = registerTimestamp;
        this.description = description;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    /**
     * Keeps the passed Date object itself, so changing it later shifts this scheme's validity
     * start; setEndDatetime behaves the same way.
     */
    public void setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
    }

    public String getSubsidyId() {
        return subsidyId;
    }

    public void setSubsidyId(String subsidyId) {
        this.subsidyId = subsidyId;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public int getAmapId() {
        return amapId;
    }

    public void setAmapId(int amapId) {
        this.amapId = amapId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Longitude and latitude are set separately, so moving a location means calling both setters;
     * nothing ties the two together or checks their ranges.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getTicketDiscount() {
        return ticketDiscount;
    }

    public void setTicketDiscount(int ticketDiscount) {
        this.ticketDiscount = ticketDiscount;
    }

    public int getPostpaidAccountBalance() {
        return postpaidAccountBalance;
    }

    public void setPostpaidAccountBalance(int postpaidAccountBalance) {
        this.postpaidAccountBalance = postpaidAccountBalance;
    }

    public int getPrepaidAccountBalance() {
        return prepaidAccountBalance;
    }

    /**
     * Overwrites the prepaid balance outright. There is no add or subtract here, so an adjustment
     * must read the old value, compute the new one and set it back.
     */
    public void setPrepaidAccountBalance(int prepaidAccountBalance) {
        this.prepaidAccountBalance = prepaidAccountBalance;
    }

    public Date getRegisterTimestamp() {
        return registerTimestamp;
    }

    public void setRegisterTimestamp(Date registerTimestamp) {
        this.registerTimestamp = registerTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
