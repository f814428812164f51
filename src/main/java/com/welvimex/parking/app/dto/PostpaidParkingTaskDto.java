/*
 * Carries one parking lot's postpaid statistics for a report: identity and location, space count,
 * type, and a set of counters and money totals. Every total is a plain int, filled by the
 * positional constructor or by setters. The class sums nothing itself, so any relation between
 * totals, such as income against deductions, holds only if the producer computed it that way.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * 后付费统计查询Dto
 */
public class PostpaidParkingTaskDto implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    /**
     * 停车场id
     */
    private String parkingId;

    /**
     * 区域
     */
    private String area;

    /**
     * 停车场用户名称
     */
    private String parkingUserName;

    /**
     * 停车场名称
     */
    private String parkingName;

    /**
     * 停车场地址
     */
    private String parkingAddress;

    /**
     * 停车场泊位
     */
    private int parkingSpaceCount;

    /**
     * 停车场类型
     */
    private int parkingTypeId;

    /**
     * 停车场类型值
     */
    private String parkingTypeValue;


    /**
     * 停车场总进场车辆
     */
    private int totalFeeCount;

    /**
     * 停车场应收总额(分)
     */
    private int totalFeeSum;

    /**
     * 停车场实际结算总额(分)
     */
    private int realFeeSum;

    /**
     * 停车场优惠总额(分)
     */
    private int deductionAmountSum;

    /**
     * 停车场实际应收结算(分)
     */
    private int settleAmountSum;

    /**
     * 停车场补贴总额(分)
     */
    private int subsidyRecordSum;

    /**
     * 停车场本月收入(分)
     */
    private int totalSum;

    /**
     * Leaves parkingId and the other strings null and every count and amount at 0, so an unset
     * total cannot be told apart from a real zero.
     */
    public PostpaidParkingTaskDto() {
    }

    /**
     * All fifteen values are matched by position in declaration order. The first five parameters
     * are all String, and the seven int parameters from totalFeeCount to totalSum also share a
     * type, so swapping two of them compiles and silently mislabels a value.
     */
    public PostpaidParkingTaskDto(String parkingId, String area, String parkingUserName, String parkingName, String parkingAddress, int parkingSpaceCount, int parkingTypeId, String parkingTypeValue, int totalFeeCount, int totalFeeSum, int realFeeSum, int deductionAmountSum, int settleAmountSum, int subsidyRecordSum, int totalSum) {
        this.parkingId = parkingId;
        this.area = area;
        this.parkingUserName = parkingUserName;
        this.parkingName = parkingName;
        this.parkingAddress = parkingAddress;
        this.parkingSpaceCount = parkingSpaceCount;
        this.parkingTypeId = parkingTypeId;
        this.parkingTypeValue = parkingTypeValue;
        this.totalFeeCount = totalFeeCount;
        this.totalFeeSum = totalFeeSum;
        this.realFeeSum = realFeeSum;
        this.deductionAmountSum = deductionAmountSum;
        this.settleAmountSum = settleAmountSum;
        this.subsidyRecordSum = subsidyRecordSum;
        this.totalSum = totalSum;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getParkingUserName() {
        return parkingUserName;
    }

    public void setParkingUserName(String parkingUserName) {
        this.parkingUserName = parkingUserName;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String getParkingAddress() {
        return parkingAddress;
    }

    public void setParkingAddress(String parkingAddress) {
        this.parkingAddress = parkingAddress;
    }

    public int getParkingSpaceCount() {
        return parkingSpaceCount;
    }

    public void setParkingSpaceCount(int parkingSpaceCount) {
        this.parkingSpaceCount = parkingSpaceCount;
    }

    /**
     * parkingTypeId and parkingTypeValue are set independently, and nothing here keeps the id and
     * its display text matching.
     */
    public int getParkingTypeId() {
        return parkingTypeId;
    }

    public void setParkingTypeId(int parkingTypeId) {
        this.parkingTypeId = parkingTypeId;
    }

    public String getParkingTypeValue() {
        return parkingTypeValue;
    }

    public void setParkingTypeValue(String parkingTypeValue) {
        this.parkingTypeValue = parkingTypeValue;
    }

    /**
     * totalFeeCount is a count of vehicles, not money, even though it sits beside the amount
     * fields with the same int type.
     */
    public int getTotalFeeCount() {
        return totalFeeCount;
    }

    public void setTotalFeeCount(int totalFeeCount) {
        this.totalFeeCount = totalFeeCount;
    }

    /**
     * The amount fields are int, so each total holds at most 2147483647 in its unit, and a larger
     * sum cannot be stored in the field.
     */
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

    public int getDeductionAmountSum() {
        return deductionAmountSum;
    }

    public void setDeductionAmountSum(int deductionAmountSum) {
        this.deductionAmountSum = deductionAmountSum;
    }

    public int getSettleAmountSum() {
        return settleAmountSum;
    }

    public void setSettleAmountSum(int settleAmountSum) {
        this.settleAmountSum = settleAmountSum;
    }

    public int getSubsidyRecordSum() {
        return subsidyRecordSum;
    }

    public void setSubsidyRecordSum(int subsidyRecordSum) {
        this.subsidyRecordSum = subsidyRecordSum;
    }

    /**
     * Returns totalSum exactly as stored; it is not recalculated from the other totals.
     */
    public int getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(int totalSum) {
        this.totalSum = totalSum;
    }
}
