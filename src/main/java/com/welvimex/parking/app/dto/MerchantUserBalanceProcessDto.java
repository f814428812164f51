/*
 * Holds the inputs of one merchant balance operation tied to a parking ticket order: an int
 * balance amount, a long limits value, the order id and the merchant id. It is a plain
 * serializable bean with a no-arg and an all-field constructor and one getter and setter per
 * field, with no validation.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class MerchantUserBalanceProcessDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private int balance; // 充值金额
    /**
     * Declared long here while MerchantUserTaskDto holds limits as an Integer, so copying a value
     * from this class into that one needs an explicit narrowing cast.
     */
    private long limits;
    private String parkingTicketOrderId; // 停车票订单ID
    private String merchantUserId; // 商家ID

    public MerchantUserBalanceProcessDto() {
    }

    public MerchantUserBalanceProcessDto(int balance, long limits, String parkingTicketOrderId, String merchantUserId) {
        this.balance = balance;
        this.limits = limits;
        this.parkingTicketOrderId = parkingTicketOrderId;
        this.merchantUserId = merchantUserId;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public long getLimits() {
        return limits;
    }

    public void setLimits(long limits) {
        this.limits = limits;
    }

    public String getParkingTicketOrderId() {
        return parkingTicketOrderId;
    }

    public void setParkingTicketOrderId(String parkingTicketOrderId) {
        this.parkingTicketOrderId = parkingTicketOrderId;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }
}
