/*
 * Combines one withdrawal record with the account and parking lot it belongs to. The record part
 * is amount, serial number, status, and request and completion times; the linked part is bank
 * name, account holder, area and parking name. The object only stores and returns what it is
 * given: it computes no status and does not check that doneTimestamp follows applyTimestamp.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 停车场回款信息表和停车场信息表dto
 */
public class ParkingWithdrawTaskDto implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    private String withdrawId;
    /**
     * 账户id
     */
    private String accountId;
    /**
     * 申请时间
     */
    private Date applyTimestamp;
    /**
     * 审核时间
     */
    private Date doneTimestamp;
    /**
     * 金额
     */
    private int amount;
    /**
     * 操作流水号
     */
    private String bankSerialNumber;
    /**
     * 描述
     */
    private String description;
    /**
     * 状态ID
     */
    private int withdrawStatusId;
    /**
     * 状态值
     */
    private int withdrawStatusValue;

    /**
     * These four strings describe the linked account and parking lot. They are filled only by the
     * full constructor or their setters, and stay null after the no-argument constructor.
     */
    private String accountBankName;
    private String accountUserName;
    private String areaName;
    private String parkingName;

    /**
     * Creates an empty holder with every reference null, and with amount, withdrawStatusId and
     * withdrawStatusValue at 0.
     */
    public ParkingWithdrawTaskDto() {
    }

    /**
     * accountId comes after withdrawStatusValue in this parameter list, not second as in the field
     * declarations, so positional callers must follow the signature. Adjacent same-typed
     * parameters, such as the two Date values or withdrawStatusId and withdrawStatusValue, can be
     * swapped without a compile error.
     */
    public ParkingWithdrawTaskDto(String withdrawId, Date applyTimestamp, Date doneTimestamp, int amount, String bankSerialNumber, String description, int withdrawStatusId, int withdrawStatusValue, String accountId, String accountBankName, String accountUserName, String areaName, String parkingName) {
        this.withdrawId = withdrawId;
        this.applyTimestamp = applyTimestamp;
        this.doneTimestamp = doneTimestamp;
        this.amount = amount;
        this.bankSerialNumber = bankSerialNumber;
        this.description = description;
        this.withdrawStatusId = withdrawStatusId;
        this.withdrawStatusValue = withdrawStatusValue;
        this.accountId = accountId;
        this.accountBankName = accountBankName;
        this.accountUserName = accountUserName;
        this.areaName = areaName;
        this.parkingName = parkingName;
    }

    /**
     * withdrawStatusValue is an int, unlike the String ticketStatusValue in the ticket DTOs, so it
     * is read and written as a number.
     */
    public int getWithdrawStatusValue() {
        return withdrawStatusValue;
    }

    public void setWithdrawStatusValue(int withdrawStatusValue) {
        this.withdrawStatusValue = withdrawStatusValue;
    }

    public String getAccountBankName() {
        return accountBankName;
    }

    public void setAccountBankName(String accountBankName) {
        this.accountBankName = accountBankName;
    }

    public String getAccountUserName() {
        return accountUserName;
    }

    public void setAccountUserName(String accountUserName) {
        this.accountUserName = accountUserName;
    }

    public int getWithdrawStatusId() {
        return withdrawStatusId;
    }

    public void setWithdrawStatusId(int withdrawStatusId) {
        this.withdrawStatusId = withdrawStatusId;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the stored Date object itself, so changes made through the returned reference alter
     * this DTO; the same holds for getDoneTimestamp.
     */
    public Date getApplyTimestamp() {
        return applyTimestamp;
    }

    public void setApplyTimestamp(Date applyTimestamp) {
        this.applyTimestamp = applyTimestamp;
    }

    public Date getDoneTimestamp() {
        return doneTimestamp;
    }

    public void setDoneTimestamp(Date doneTimestamp) {
        this.doneTimestamp = doneTimestamp;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBankSerialNumber() {
        return bankSerialNumber;
    }

    public void setBankSerialNumber(String bankSerialNumber) {
        this.bankSerialNumber = bankSerialNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }
}
