/*
 * Records one subsidy applied to a parking fee, linking a fee id and a scheme id. It keeps the
 * amount as an int and notes when the record was created. Like the other holders here it is
 * serializable and filled by its constructor or setters. It does no checking, so a zero or
 * negative amount is stored as given.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class ParkingSubsidyRecordTaskDto implements Serializable {
    private String recordId;
    private String parkingFeeId;
    private String schemeId;
    private int amount;
    private Date createTimeStamp;

    public ParkingSubsidyRecordTaskDto() {
    }

    public ParkingSubsidyRecordTaskDto(String recordId, String parkingFeeId, String schemeId, int amount, Date createTimeStamp) {
        this.recordId = recordId;
        this.parkingFeeId = parkingFeeId;
        this.schemeId = schemeId;
        this.amount = amount;
        this.createTimeStamp = createTimeStamp;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getParkingFeeId() {
        return parkingFeeId;
    }

    public void setParkingFeeId(String parkingFeeId) {
        this.parkingFeeId = parkingFeeId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public Date getCreateTimeStamp() {
        return createTimeStamp;
    }

    /**
     * Stores the caller's Date object rather than a copy, so later changes to that object show up
     * here.
     */
    public void setCreateTimeStamp(Date createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }
}
