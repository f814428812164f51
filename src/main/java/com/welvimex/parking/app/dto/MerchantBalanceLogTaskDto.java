/*
 * Serializable entry for one movement on a merchant's account. It records which merchant, the kind
 * of movement as a numeric type with its text, the balance before, the amount, the balance after,
 * a description and the creation time. The three balance figures are plain ints stored exactly as
 * given, and nothing here computes one from the others. A record built with before 500, amount 200
 * and after 100 is accepted as is, so consistency rests on whoever fills it. Fields are set
 * through the ten-argument constructor or one by one through setters.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/*
 * Describe: 商户账户流水实体
 */
public class MerchantBalanceLogTaskDto implements Serializable {

    /**
     * The fixed version id lets older serialized entries still deserialize after fields are added,
     * with the new fields at their defaults.
     */
    private static final long serialVersionUID = 1L;

    private String logId;
    private String merchantUserId;
    private String merchantUserName;
    /**
     * The type id and its text value are independent fields, and setting one leaves the other
     * unchanged.
     */
    private int balanceLogTypeId;
    private String balanceLogTypeValue;
    /**
     * These int fields default to 0 when built through the no-argument constructor and carry no
     * range check.
     */
    private int balanceBefore;
    private int amount;
    private int balanceAfter;
    private String description;
    /**
     * The Date passed in is stored as the same object, so later changes the caller makes to it are
     * visible through the getter.
     */
    private Date createTimestamp;

    public MerchantBalanceLogTaskDto() {
        super();
    }

    /**
     * balanceBefore, amount and balanceAfter are three adjacent int parameters, so passing them in
     * the wrong order compiles and stores misplaced figures.
     */
    public MerchantBalanceLogTaskDto(String logId, String merchantUserId, String merchantUserName,
            int balanceLogTypeId, String balanceLogTypeValue, int balanceBefore, int amount, int balanceAfter,
            String description, Date createTimestamp) {
        super();
        this.logId = logId;
        this.merchantUserId = merchantUserId;
        this.merchantUserName = merchantUserName;
        this.balanceLogTypeId = balanceLogTypeId;
        this.balanceLogTypeValue = balanceLogTypeValue;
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

    public String getMerchantUserName() {
        return merchantUserName;
    }

    public void setMerchantUserName(String merchantUserName) {
        this.merchantUserName = merchantUserName;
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

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

}
