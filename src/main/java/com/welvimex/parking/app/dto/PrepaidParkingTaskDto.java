/*
 * Carries one parking lot's prepaid statistics: identity, location and type, the prepaid account
 * balance, and the charge and subsidy totals. It also holds the ticket price, discount, subsidy
 * price and duration. It is a passive holder filled by the positional constructor or by setters.
 * None of its methods derive the balance from charges or subsidies, so those figures are only as
 * consistent as the code that supplied them.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/**
 * 预付费统计查询Dto
 */
public class PrepaidParkingTaskDto implements Serializable {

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
     * 账户余额
     */
    private int prepaidAccountBalance;

    /**
     * 累计充值
     */
    private int chargeAmountSum;

    /**
     * 累计补贴
     */
    private int subsidyAmountSum;

    /**
     * 价格
     */
    private int price;

    /**
     * 折扣
     */
    private String ticketDiscount;

    /**
     * 补贴
     */
    private int subsidyPrice;

    /**
     * 期限
     */
    private String duration;

    /**
     * 累计充值，余额累加
     */
    private int chargeAmount;


    /**
     * 累计补贴，余额累加
     */
    private int subsidyAmount;

    /**
     * Every String field, including ticketDiscount and duration, starts null, and every int field
     * starts at 0.
     */
    public PrepaidParkingTaskDto() {
    }

    /**
     * Seventeen arguments are assigned by position in declaration order. Runs of same-typed
     * parameters, such as prepaidAccountBalance, chargeAmountSum, subsidyAmountSum and price,
     * would swap without a compile error, so callers must follow the signature exactly.
     */
    public PrepaidParkingTaskDto(String parkingId, String area, String parkingUserName, String parkingName, String parkingAddress, int parkingSpaceCount, int parkingTypeId, String parkingTypeValue, int prepaidAccountBalance, int chargeAmountSum, int subsidyAmountSum, int price, String ticketDiscount, int subsidyPrice, String duration, int chargeAmount, int subsidyAmount) {
        this.parkingId = parkingId;
        this.area = area;
        this.parkingUserName = parkingUserName;
        this.parkingName = parkingName;
        this.parkingAddress = parkingAddress;
        this.parkingSpaceCount = parkingSpaceCount;
        this.parkingTypeId = parkingTypeId;
        this.parkingTypeValue = parkingTypeValue;
        this.prepaidAccountBalance = prepaidAccountBalance;
        this.chargeAmountSum = chargeAmountSum;
        this.subsidyAmountSum = subsidyAmountSum;
        this.price = price;
        this.ticketDiscount = ticketDiscount;
        this.subsidyPrice = subsidyPrice;
        this.duration = duration;
        this.chargeAmount = chargeAmount;
        this.subsidyAmount = subsidyAmount;
    }

    /**
     * parkingTypeId and parkingTypeValue are set separately, so changing the id does not update
     * the display value.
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
     * Returns the stored balance as given; it is not recomputed from chargeAmountSum,
     * subsidyAmountSum, or the per-row chargeAmount and subsidyAmount.
     */
    public int getPrepaidAccountBalance() {
        return prepaidAccountBalance;
    }

    public void setPrepaidAccountBalance(int prepaidAccountBalance) {
        this.prepaidAccountBalance = prepaidAccountBalance;
    }

    public int getChargeAmountSum() {
        return chargeAmountSum;
    }

    public void setChargeAmountSum(int chargeAmountSum) {
        this.chargeAmountSum = chargeAmountSum;
    }

    public int getSubsidyAmountSum() {
        return subsidyAmountSum;
    }

    public void setSubsidyAmountSum(int subsidyAmountSum) {
        this.subsidyAmountSum = subsidyAmountSum;
    }

    /**
     * price and subsidyPrice are plain ints with no unit stated in this class, and subsidyPrice is
     * independent of subsidyAmountSum.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * ticketDiscount is a String, unlike the int discount in the ticket DTOs, so it must be parsed
     * before any arithmetic. duration is likewise text rather than a number.
     */
    public String getTicketDiscount() {
        return ticketDiscount;
    }

    public void setTicketDiscount(String ticketDiscount) {
        this.ticketDiscount = ticketDiscount;
    }

    public int getSubsidyPrice() {
        return subsidyPrice;
    }

    public void setSubsidyPrice(int subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * chargeAmount and subsidyAmount are separate fields from chargeAmountSum and
     * subsidyAmountSum, so setting one pair leaves the other unchanged.
     */
    public int getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(int chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public int getSubsidyAmount() {
        return subsidyAmount;
    }

    public void setSubsidyAmount(int subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }
}
