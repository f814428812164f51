/*
 * Carries one rent listing for a parking space as a flat, serializable bundle of values:
 * identifiers, a price, a description, a publish time, and paired id/display-text fields for
 * status, unit and type. Fields are set either all at once by the twelve-argument constructor or
 * one by one through setters after the empty constructor. Each getter returns the stored value
 * unchanged. No method checks or derives anything, so keeping an id and its matching text
 * consistent is up to the caller.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class ParkingSpaceRentTaskDto implements Serializable{
    private String rentId;
    private int price;
    private String description;
    private Date publishTimestamp;
    /**
     * Status, unit and type each appear twice, as an int id and a String value, and the two halves
     * of each pair are set separately, so changing one half leaves the other as it was.
     */
    private int rentStatusId;
    private String rentStatusValue;
    private int rentUnitId;
    private String rentUnitValue;
    private String spaceId;
    private String spaceCode;
    private int rentTypeId;
    private String rentTypeValue;

    public ParkingSpaceRentTaskDto() {
    }

    /**
     * Arguments are assigned purely by position, and several neighbours share a type (the three
     * ids are ints, spaceId and spaceCode are Strings). Swapping two of them still compiles but
     * stores the values in the wrong fields.
     */
    public ParkingSpaceRentTaskDto(String rentId, int price, String description, Date publishTimestamp,
        int rentStatusId, String rentStatusValue, int rentUnitId, String rentUnitValue, String spaceId,
        String spaceCode, int rentTypeId, String rentTypeValue) {
        this.rentId = rentId;
        this.price = price;
        this.description = description;
        this.publishTimestamp = publishTimestamp;
        this.rentStatusId = rentStatusId;
        this.rentStatusValue = rentStatusValue;
        this.rentUnitId = rentUnitId;
        this.rentUnitValue = rentUnitValue;
        this.spaceId = spaceId;
        this.spaceCode = spaceCode;
        this.rentTypeId = rentTypeId;
        this.rentTypeValue = rentTypeValue;
    }

    public String getRentTypeValue() {
        return rentTypeValue;
    }

    public void setRentTypeValue(String rentTypeValue) {
        this.rentTypeValue = rentTypeValue;
    }

    public String getRentId() {
        return rentId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getPublishTimestamp() {
        return publishTimestamp;
    }

    /**
     * Keeps the caller's Date object itself rather than a copy, so changing that Date afterwards
     * also changes what getPublishTimestamp returns.
     */
    public void setPublishTimestamp(Date publishTimestamp) {
        this.publishTimestamp = publishTimestamp;
    }

    public int getRentUnitId() {
        return rentUnitId;
    }

    public void setRentUnitId(int rentUnitId) {
        this.rentUnitId = rentUnitId;
    }

    public String getRentUnitValue() {
        return rentUnitValue;
    }

    public void setRentUnitValue(String rentUnitValue) {
        this.rentUnitValue = rentUnitValue;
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

    public int getRentStatusId() {
        return rentStatusId;
    }

    public void setRentStatusId(int rentStatusId) {
        this.rentStatusId = rentStatusId;
    }

    public String getRentStatusValue() {
        return rentStatusValue;
    }

    public void setRentStatusValue(String rentStatusValue) {
        this.rentStatusValue = rentStatusValue;
    }

    public int getRentTypeId() {
        return rentTypeId;
    }

    public void setRentTypeId(int rentTypeId) {
        this.rentTypeId = rentTypeId;
    }
}
