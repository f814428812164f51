/*
 * Holds one day's aggregated parking fee figures: counts and sums for fees, subsidies and parking
 * tickets, plus the parking and worker names. ParkingFeeStatisticsTaskDto keeps a list of these as
 * its per-day rows. All values are written and read through setters and getters, with no
 * computation here. The ticket settle and face-value sums each have an int setter and an Integer
 * setter over the same int field, and their getters box that int into an Integer.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Declares no serialVersionUID, so the serialization runtime derives one from the class structure;
 * adding, removing or retyping members changes it, and copies serialized before no longer
 * deserialize.
 */
public class ParkingFeeStatisticsDailyTaskDto implements Serializable {

    /**
     * The day the row stands for, kept as the caller's Date reference and null until set.
     */
    private Date date;

    private int parkingFeeRowCount;

    private int totalFeeSum;

    private int realFeeSum;

    private int subsidyRowCount;

    private int subsidySum;

    private int parkingTicketRowCount;

    private int parkingTicketDeductionAmountSum;

    private int parkingTicketSettleAmountSum;

    private int parkingTicketFaceValueSum;


    private String parkingName;

    private String parkingWorkerName;

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String getParkingWorkerName() {
        return parkingWorkerName;
    }

    public void setParkingWorkerName(String parkingWorkerName) {
        this.parkingWorkerName = parkingWorkerName;
    }

    /**
     * Overload taking a primitive: an int argument selects this one, while an Integer argument or
     * a literal null selects the Integer version further down.
     */
    public void setParkingTicketSettleAmountSum(int parkingTicketSettleAmountSum) { this.parkingTicketSettleAmountSum = parkingTicketSettleAmountSum; }

    public void setParkingTicketFaceValueSum(int parkingTicketFaceValueSum) { this.parkingTicketFaceValueSum = parkingTicketFaceValueSum; }


    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getParkingFeeRowCount() {
        return parkingFeeRowCount;
    }

    public void setParkingFeeRowCount(int parkingFeeRowCount) {
        this.parkingFeeRowCount = parkingFeeRowCount;
    }

    public int getTotalFeeSum() {
        return totalFeeSum;
    }

    public void setTotalFeeSum(int totalFeeSum) {
        this.totalFeeSum = totalFeeSum;
    }

    public int getRealFeeSum() {
        return realFeeSum;
    }

    public void setRealFeeSum(int realFeeSum) {
        this.realFeeSum = realFeeSum;
    }

    public int getSubsidyRowCount() {
        return subsidyRowCount;
    }

    public void setSubsidyRowCount(int subsidyRowCount) {
        this.subsidyRowCount = subsidyRowCount;
    }

    public int getSubsidySum() {
        return subsidySum;
    }

    public void setSubsidySum(int subsidySum) {
        this.subsidySum = subsidySum;
    }

    public int getParkingTicketRowCount() {
        return parkingTicketRowCount;
    }

    public void setParkingTicketRowCount(int parkingTicketRowCount) {
        this.parkingTicketRowCount = parkingTicketRowCount;
    }

    public int getParkingTicketDeductionAmountSum() {
        return parkingTicketDeductionAmountSum;
    }

    public void setParkingTicketDeductionAmountSum(int parkingTicketDeductionAmountSum) {
        this.parkingTicketDeductionAmountSum = parkingTicketDeductionAmountSum;
    }

    /**
     * Boxes the stored int, so the result is never null and reads 0 when never set.
     */
    public Integer getParkingTicketSettleAmountSum() {
        return parkingTicketSettleAmountSum;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException instead of clearing
     * the value.
     */
    public void setParkingTicketSettleAmountSum(Integer parkingTicketSettleAmountSum) {
        this.parkingTicketSettleAmountSum = parkingTicketSettleAmountSum;
    }

    public Integer getParkingTicketFaceValueSum() {
        return parkingTicketFaceValueSum;
    }

    public void setParkingTicketFaceValueSum(Integer parkingTicketFaceValueSum) {
        this.parkingTicketFaceValueSum = parkingTicketFaceValueSum;
    }


}
