/*
 * Bundles a fee statistics report for one parking name and worker name. It holds a set of counts
 * and sums for fees, subsidies and parking tickets, a matching set prefixed all, and a list of
 * ParkingFeeStatisticsDailyTaskDto rows. Every value is assigned through setters and returned
 * unchanged. The class does not compute the all totals, sum the daily rows, or check that the
 * three groups agree, so the code that fills it owns that consistency. Serializing it also
 * serializes the daily list and its elements.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, the runtime derives one from the class members, so changing
 * fields or methods makes older serialized copies unreadable.
 */
public class ParkingFeeStatisticsTaskDto implements Serializable{

    private String parkingName;

    private String parkingWorkerName;

    /**
     * Counts and sums of the unprefixed group; ints default to 0, so a value never set reads the
     * same as a real zero.
     */
    private int parkingFeeRowCount;

    private int totalFeeSum;

    private int realFeeSum;

    private int subsidyRowCount;

    private int subsidySum;

    private int parkingTicketRowCount;

    private int parkingTicketDeductionAmountSum;

    private int parkingTicketSettleAmountSum;

    private int parkingTicketFaceValueSum;

    /**
     * (天)日结单
     */
    private List<ParkingFeeStatisticsDailyTaskDto> parkingFeeStatisticsDetailTaskDtoList;

    /**
     * Fields prefixed all mirror the unprefixed group one for one in name and type, but they are
     * separate values: setting one group leaves the other untouched.
     */
    private int allParkingFeeRowCount;

    private int allTotalFeeSum;

    private int allRealFeeSum;

    private int allSubsidyRowCount;

    private int allSubsidySum;

    private int allParkingTicketRowCount;

    private int allParkingTicketDeductionAmountSum;

    private int allParkingTicketSettleAmountSum;

    private int allParkingTicketFaceValueSum;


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
     * Unlike the daily row class, these ticket accessors use int only; copying from its Integer
     * getters unboxes values that are never null there, because those getters box a primitive.
     */
    public int getParkingTicketSettleAmountSum() {
        return parkingTicketSettleAmountSum;
    }

    public void setParkingTicketSettleAmountSum(int parkingTicketSettleAmountSum) {
        this.parkingTicketSettleAmountSum = parkingTicketSettleAmountSum;
    }

    public int getParkingTicketFaceValueSum() {
        return parkingTicketFaceValueSum;
    }

    public void setParkingTicketFaceValueSum(int parkingTicketFaceValueSum) {
        this.parkingTicketFaceValueSum = parkingTicketFaceValueSum;
    }

    public int getAllParkingFeeRowCount() {
        return allParkingFeeRowCount;
    }

    public void setAllParkingFeeRowCount(int allParkingFeeRowCount) {
        this.allParkingFeeRowCount = allParkingFeeRowCount;
    }

    public int getAllTotalFeeSum() {
        return allTotalFeeSum;
    }

    public void setAllTotalFeeSum(int allTotalFeeSum) {
        this.allTotalFeeSum = allTotalFeeSum;
    }

    public int getAllRealFeeSum() {
        return allRealFeeSum;
    }

    public void setAllRealFeeSum(int allRealFeeSum) {
        this.allRealFeeSum = allRealFeeSum;
    }

    public int getAllSubsidyRowCount() {
        return allSubsidyRowCount;
    }

    public void setAllSubsidyRowCount(int allSubsidyRowCount) {
        this.allSubsidyRowCount = allSubsidyRowCount;
    }

    public int getAllSubsidySum() {
        return allSubsidySum;
    }

    public void setAllSubsidySum(int allSubsidySum) {
        this.allSubsidySum = allSubsidySum;
    }

    public int getAllParkingTicketRowCount() {
        return allParkingTicketRowCount;
    }

    public void setAllParkingTicketRowCount(int allParkingTicketRowCount) {
        this.allParkingTicketRowCount = allParkingTicketRowCount;
    }

    public int getAllParkingTicketDeductionAmountSum() {
        return allParkingTicketDeductionAmountSum;
    }

    public void setAllParkingTicketDeductionAmountSum(int allParkingTicketDeductionAmountSum) {
        this.allParkingTicketDeductionAmountSum = allParkingTicketDeductionAmountSum;
    }

    public int getAllParkingTicketSettleAmountSum() {
        return allParkingTicketSettleAmountSum;
    }

    public void setAllParkingTicketSettleAmountSum(int allParkingTicketSettleAmountSum) {
        this.allParkingTicketSettleAmountSum = allParkingTicketSettleAmountSum;
    }

    public int getAllParkingTicketFaceValueSum() {
        return allParkingTicketFaceValueSum;
    }

    public void setAllParkingTicketFaceValueSum(int allParkingTicketFaceValueSum) {
        this.allParkingTicketFaceValueSum = allParkingTicketFaceValueSum;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this object; returns null until the setter runs.
     */
    public List<ParkingFeeStatisticsDailyTaskDto> getParkingFeeStatisticsDetailTaskDtoList() {
        return parkingFeeStatisticsDetailTaskDtoList;
    }

    /**
     * Keeps the caller's list reference; for serialization to succeed, the list implementation
     * must itself be Serializable (ArrayList is), or writing the object throws
     * NotSerializableException.
     */
    public void setParkingFeeStatisticsDetailTaskDtoList(List<ParkingFeeStatisticsDailyTaskDto> parkingFeeStatisticsDetailTaskDtoList) {
        this.parkingFeeStatisticsDetailTaskDtoList = parkingFeeStatisticsDetailTaskDtoList;
    }


}
