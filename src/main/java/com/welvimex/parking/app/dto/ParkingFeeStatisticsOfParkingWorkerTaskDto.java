/*
 * Holds per-worker totals of trading count and amount sums, keyed by parking name and a
 * parkingWorker string. It has the same amount fields and constructor order as
 * ParkingFeeStatisticsOfParkingTaskDto, except that parkingWorker takes the place of parkingId.
 * Values go in through the constructor or setters and come back unchanged, and totalSettlement is
 * stored as given rather than derived.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the members, and changing them
 * makes previously serialized copies unreadable.
 */
public class ParkingFeeStatisticsOfParkingWorkerTaskDto implements Serializable {

    private int tradingCount;

    private int totalAmountSum;

    private int realAmountSum;

    private int deductionAmountSum;

    private int settlementAmountSum;

    private int subsidyAmountSum;

    private int totalSettlement;

    private String parkingName;

    private String parkingWorker;

    /**
     * No-arg form: the ints start at 0 and the strings at null until the setters run.
     */
    public ParkingFeeStatisticsOfParkingWorkerTaskDto() {
    }

    /**
     * Positional: the last two strings are parkingName then parkingWorker, and swapping them, like
     * swapping any two ints, still compiles.
     */
    public ParkingFeeStatisticsOfParkingWorkerTaskDto(int tradingCount, int totalAmountSum, int realAmountSum, int deductionAmountSum, int settlementAmountSum, int subsidyAmountSum, int totalSettlement, String parkingName, String parkingWorker) {
        this.tradingCount = tradingCount;
        this.totalAmountSum = totalAmountSum;
        this.realAmountSum = realAmountSum;
        this.deductionAmountSum = deductionAmountSum;
        this.settlementAmountSum = settlementAmountSum;
        this.subsidyAmountSum = subsidyAmountSum;
        this.totalSettlement = totalSettlement;
        this.parkingName = parkingName;
        this.parkingWorker = parkingWorker;
    }

    public int getTradingCount() {
        return tradingCount;
    }

    public void setTradingCount(int tradingCount) {
        this.tradingCount = tradingCount;
    }

    public int getTotalAmountSum() {
        return totalAmountSum;
    }

    public void setTotalAmountSum(int totalAmountSum) {
        this.totalAmountSum = totalAmountSum;
    }

    public int getRealAmountSum() {
        return realAmountSum;
    }

    public void setRealAmountSum(int realAmountSum) {
        this.realAmountSum = realAmountSum;
    }

    public int getDeductionAmountSum() {
        return deductionAmountSum;
    }

    public void setDeductionAmountSum(int deductionAmountSum) {
        this.deductionAmountSum = deductionAmountSum;
    }

    public int getSettlementAmountSum() {
        return settlementAmountSum;
    }

    public void setSettlementAmountSum(int settlementAmountSum) {
        this.settlementAmountSum = settlementAmountSum;
    }

    public int getSubsidyAmountSum() {
        return subsidyAmountSum;
    }

    public void setSubsidyAmountSum(int subsidyAmountSum) {
        this.subsidyAmountSum = subsidyAmountSum;
    }

    public int getTotalSettlement() {
        return totalSettlement;
    }

    public void setTotalSettlement(int totalSettlement) {
        this.totalSettlement = totalSettlement;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String getParkingWorker() {
        return parkingWorker;
    }

    /**
     * Accepts any string, including null; nothing ties it to parkingName.
     */
    public void setParkingWorker(String parkingWorker) {
        this.parkingWorker = parkingWorker;
    }
}
