/*
 * Carries one row that joins a parking-ticket order with the people around it: the worker, the
 * user and the merchant. It also carries the ticket's status, amounts and timestamps. Values enter
 * through the all-arguments constructor, or through the no-argument constructor followed by
 * setters, and leave through getters. No method reads one field to compute another, so the object
 * holds exactly what the caller put in.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 停车券订单信息表和关联用户信息的dto
 */
public class ParkingTicketOrderTaskDto implements Serializable {

    /**
     * Each field is written only by the constructor or its own setter, and nothing here checks for
     * null, empty or consistent values.
     */
    private String orderId;
    private String workerId;
    private String workerName;
    /**
     * The order status is kept twice, as a numeric id and as a display string. The two are set
     * independently and nothing here keeps them in step, so code that changes one has to set the
     * other too.
     */
    private int ticketOrderStatusId;
    private String ticketOrderStatusValue;
    private String parkingFeePaymentId;
    private String userId;
    private String userName;
    private String userPhoneNumber;
    private String ticketId;
    private int ticketStatusId;
    private String ticketStatusValue;
    /**
     * These two amounts are boxed Integer, so they are null when no value was supplied. faceValue
     * and discount are int instead, so they fall back to 0 after the no-argument constructor.
     */
    private Integer deductionAmount;
    private Integer settleAmount;
    /**
     * The three Date fields hold the very objects passed in, and the getters hand the same objects
     * back, so changing a returned Date changes this DTO as well.
     */
    private Date createTimestamp;
    private Date useTimestamp;
    private Date expiryTimestamp;
    private int faceValue;
    private int discount;//折扣
    private String merchantUserId;
    private String merchantUserName;

    /**
     * Leaves every reference field null and every int field 0, for callers that fill the object
     * through setters.
     */
    public ParkingTicketOrderTaskDto() {
    }

    /**
     * Arguments are assigned purely by position, in the order the fields are declared. Many
     * neighbouring parameters are String, so swapping two of them, for example userId and
     * userName, still compiles and silently stores the values in the wrong fields.
     */
    public ParkingTicketOrderTaskDto(String orderId, String workerId, String workerName, int ticketOrderStatusId, String ticketOrderStatusValue, String parkingFeePaymentId, String userId, String userName, String userPhoneNumber, String ticketId, int ticketStatusId, String ticketStatusValue, Integer deductionAmount, Integer settleAmount, Date createTimestamp, Date useTimestamp, Date expiryTimestamp, int faceValue, int discount, String merchantUserId, String merchantUserName) {
        this.orderId = orderId;
        this.workerId = workerId;
        this.workerName = workerName;
        this.ticketOrderStatusId = ticketOrderStatusId;
        this.ticketOrderStatusValue = ticketOrderStatusValue;
        this.parkingFeePaymentId = parkingFeePaymentId;
        this.userId = userId;
        this.userName = userName;
        this.userPhoneNumber = userPhoneNumber;
        this.ticketId = ticketId;
        this.ticketStatusId = ticketStatusId;
        this.ticketStatusValue = ticketStatusValue;
        this.deductionAmount = deductionAmount;
        this.settleAmount = settleAmount;
        this.createTimestamp = createTimestamp;
        this.useTimestamp = useTimestamp;
        this.expiryTimestamp = expiryTimestamp;
        this.faceValue = faceValue;
        this.discount = discount;
        this.merchantUserId = merchantUserId;
        this.merchantUserName = merchantUserName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public int getTicketOrderStatusId() {
        return ticketOrderStatusId;
    }

    public void setTicketOrderStatusId(int ticketOrderStatusId) {
        this.ticketOrderStatusId = ticketOrderStatusId;
    }

    public String getTicketOrderStatusValue() {
        return ticketOrderStatusValue;
    }

    public void setTicketOrderStatusValue(String ticketOrderStatusValue) {
        this.ticketOrderStatusValue = ticketOrderStatusValue;
    }

    public String getParkingFeePaymentId() {
        return parkingFeePaymentId;
    }

    public void setParkingFeePaymentId(String parkingFeePaymentId) {
        this.parkingFeePaymentId = parkingFeePaymentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * Can return null, and unboxing it into an int, as in int d = getDeductionAmount(), throws
     * NullPointerException when no amount was set.
     */
    public Integer getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(Integer deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public Integer getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(Integer settleAmount) {
        this.settleAmount = settleAmount;
    }

    public Date getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public Date getUseTimestamp() {
        return useTimestamp;
    }

    public void setUseTimestamp(Date useTimestamp) {
        this.useTimestamp = useTimestamp;
    }

    public Date getExpiryTimestamp() {
        return expiryTimestamp;
    }

    public void setExpiryTimestamp(Date expiryTimestamp) {
        this.expiryTimestamp = expiryTimestamp;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getTicketStatusId() {
        return ticketStatusId;
    }

    public void setTicketStatusId(int ticketStatusId) {
        this.ticketStatusId = ticketStatusId;
    }

    public String getTicketStatusValue() {
        return ticketStatusValue;
    }

    public void setTicketStatusValue(String ticketStatusValue) {
        this.ticketStatusValue = ticketStatusValue;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public String getMerchantUserName() {
        return merchantUserName;
    }

    public void setMerchantUserName(String merchantUserName) {
        this.merchantUserName = merchantUserName;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }
}
