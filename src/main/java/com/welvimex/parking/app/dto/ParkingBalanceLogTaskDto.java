/*
 * Records one change to a parking lot's balance: the log type and the payment mode each as an id
 * plus a display name, the balance before, the amount and the balance after, with a description
 * and a creation time. Two constructors fill it. The ten-argument one sets neither logId nor
 * balanceLogTypeValue, so both stay null, and the twelve-argument one sets every field. The three
 * balance numbers are stored as given, and the class never checks that they agree with each other.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 车场余额日志类
 */
public class ParkingBalanceLogTaskDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private int balanceLogTypeId; // 类型
    private String parkingId; // 车场ID
    private String parkingName; // 车场名称
    private int paymentModeId; // 支付方式ID
    private String paymentModeValue; // 支付方式名称
    private int balanceBefore; // 变动前余额
    /**
     * No relation between balanceBefore, amount and balanceAfter is kept here; a caller recording
     * a change from 500 with an amount of 200 must compute balanceAfter itself and pass it in.
     */
    private int amount; // 金额
    private int balanceAfter; // 变动后余额
    private String description; // 描述
    private Date createTimestamp; // 创建时间
    /**
     * Set only by the twelve-argument constructor or by setLogId; the ten-argument form leaves it
     * null.
     */
    private String logId;
    private String balanceLogTypeValue;


    /**
     * Leaves all String and Date fields null and the int fields at 0.
     */
    public ParkingBalanceLogTaskDto() {
    }

    /**
     * Omits logId and balanceLogTypeValue, so an object built this way has the type id but no type
     * name until setBalanceLogTypeValue is called.
     */
    public ParkingBalanceLogTaskDto(int balanceLogTypeId, String parkingId, String parkingName, int paymentModeId, String paymentModeValue,
                                    int balanceBefore, int amount, int balanceAfter, String description, Date createTimestamp) {
        this.balanceLogTypeId = balanceLogTypeId;
        this.parkingId = parkingId;
        this.parkingName = parkingName;
        this.paymentModeId = paymentModeId;
        this.paymentModeValue = paymentModeValue;
        this.balanceBefore = balanceBefore;
        this.amount = amount;
        this.balanceAfter = balanceAfter;
        this.description = description;
        this.createTimestamp = createTimestamp;
    }

    /**
     * Sets all twelve fields. logId comes first and the type name follows the type id, so argument
     * positions differ from the ten-argument constructor and cannot be reused between the two
     * calls.
     */
    public ParkingBalanceLogTaskDto(String logId, int balanceLogTypeId, String balanceLogTypeValue, String parkingId, String parkingName, int paymentModeId,
                                    String paymentModeValue, int balanceBefore, int amount, int balanceAfter,
                                    String description, Date createTimestamp) {
        this.logId = logId;
        this.balanceLogTypeId = balanceLogTypeId;
        this.balanceLogTypeValue = balanceLogTypeValue;
        this.parkingId = parkingId;
        this.parkingName = parkingName;
        this.paymentModeId = paymentModeId;
        this.paymentModeValue = paymentModeValue;
        this.balanceBefore = balanceBefore;
        this.amount = amount;
        this.balanceAfter = balanceAfter;
        this.description = description;
        this.createTimestamp = createTimestamp;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public int getBalanceLogTypeId() {
        return balanceLogTypeId;
    }

    public void setBalanceLogTypeId(int balanceLogTypeId) {
        this.balanceLogTypeId = balanceLogTypeId;
    }

    public String getBalanceLogTypeValue() {
        return balanceLogTypeValue;
    }

    public void setBalanceLogTypeValue(String balanceLogTypeValue) {
        this.balanceLogTypeValue = balanceLogTypeValue;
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

    public int getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(int paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public String getPaymentModeValue() {
        return paymentModeValue;
    }

    public void setPaymentModeValue(String paymentModeValue) {
        this.paymentModeValue = paymentModeValue;
    }

    public int getBalanceBefore() {
        return balanceBefore;
    }

    public void setBalanceBefore(int balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(int balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }
}
