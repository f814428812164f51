/*
 * Holds per-parking totals of trading count and amount sums, identified by parking name and id, as
 * a serializable bean. It can be filled positionally through the all-arguments constructor or
 * field by field through setters. Nothing here computes or cross-checks the sums, including
 * totalSettlement, which is stored exactly as given.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and any
 * member change breaks reading older serialized copies.
 */
public class ParkingFeeStatisticsOfParkingTaskDto implements Serializable {
    private int tradingCount;

    private int totalAmountSum;

    private int realAmountSum;

    private int deductionAountSum;

    private int settlementAmountSum;

    private int subsidyAmountSum;

    private int totalSettlement;

    private String parkingName;

    private String parkingId;

    /**
     * Leaves every int at 0 and both strings null, for callers that fill the object through
     * setters.
     */
    public ParkingFeeStatisticsOfParkingTaskDto() {
    }

    /**
     * Assigns arguments strictly by position; the seven ints share one type, so swapping two of
     * them still compiles and silently stores the wrong sums.
     */
    public ParkingFeeStatisticsOfParkingTaskDto(int tradingCount, int totalAmountSum, int realAmountSum, int deductionAountSum, int settlementAmountSum, int subsidyAmountSum, int totalSettlement, String parkingName, String parkingId) {
        this.tradingCount = tradingCount;
        this.totalAmountSum = totalAmountSum;
        this.realAmountSum = realAmountSum;
        this.deductionAountSum = deductionAountSum;
        this.settlementAmountSum = settlementAmountSum;
        this.subsidyAmountSum = subsidyAmountSum;
        this.totalSettlement = totalSettlement;
        this.parkingName = parkingName;
        this.parkingId = parkingId;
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

    /**
     * Accessor names follow the field spelling, so the bean property is deductionAountSum, unlike
     * deductionAmountSum in ParkingFeeStatisticsOfParkingWorkerTaskDto; name-based mapping must
     * use each class's own spelling.
     */
    public int getDeductionAountSum() {
        return deductionAountSum;
    }

    public void setDeductionAountSum(int deductionAountSum) {
        this.deductionAountSum = deductionAountSum;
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

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }
}
