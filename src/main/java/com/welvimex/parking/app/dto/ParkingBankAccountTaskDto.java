/*
 * Describes one bank account linked to a parking lot: the holder's name and ID number, the bank,
 * the account's status and type each as a numeric id with a display name, a region id and name, a
 * registration time and a nullable Float identificationSum. It is a mutable serializable bean
 * filled either through setters or by a fifteen-argument constructor whose parameters follow the
 * field declaration order. No method validates or formats any value.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 车场账户实体类
 */
public class ParkingBankAccountTaskDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String accountId; // 账户ID
    /**
     * Free-text bank name kept next to, and independent of, bankTypeId and bankTypeValue below;
     * nothing keeps the two in step.
     */
    private String accountBankName; // 账户银行名称
    private String accountUserName; // 账户姓名
    /**
     * Held as a String, so leading zeros and any non-digit characters are kept exactly as given.
     */
    private String accountUserIdNumber; // 身份证
    /**
     * Boxed Float, so it is null until set, and unboxing a null into a float throws
     * NullPointerException. A float holds about seven significant digits, so a value such as
     * 12345.678 is not stored exactly.
     */
    private Float identificationSum;
    private Date registerTimestamp; // 注册时间
    private int bankTypeId; // 银行ID
    private String bankTypeValue; // 银行名称
    private int accountStatusId; // 账户状态ID
    private String accountStatusValue; // 账户状态名称
    /**
     * Links the account to its parking lot by id only; no ParkingTaskDto is held.
     */
    private String parkingId; // 车场ID
    private int accountTypeId; // 账户类型ID
    private String accountTypeValue; // 账户类型名称
    private String areaId; // 区域ID
    private String areaName; // 区域名称


    /**
     * Leaves the String, Date and Float fields null and the three int ids at 0.
     */
    public ParkingBankAccountTaskDto() {
    }

    /**
     * Arguments map one to one onto fields in declaration order. Ten of them are Strings, so
     * swapping areaId and areaName, for example, compiles without warning.
     */
    public ParkingBankAccountTaskDto(String accountId, String accountBankName, String accountUserName,
                                     String accountUserIdNumber, Float identificationSum, Date registerTimestamp,
                                     int bankTypeId, String bankTypeValue, int accountStatusId,
                                     String accountStatusValue, String parkingId, int accountTypeId,
                                     String accountTypeValue, String areaId, String areaName) {
        this.accountId = accountId;
        this.accountBankName = accountBankName;
        this.accountUserName = accountUserName;
        this.accountUserIdNumber = accountUserIdNumber;
        this.identificationSum = identificationSum;
        this.registerTimestamp = registerTimestamp;
        this.bankTypeId = bankTypeId;
        this.bankTypeValue = bankTypeValue;
        this.accountStatusId = accountStatusId;
        this.accountStatusValue = accountStatusValue;
        this.parkingId = parkingId;
        this.accountTypeId = accountTypeId;
        this.accountTypeValue = accountTypeValue;
        this.areaId = areaId;
        this.areaName = areaName;
    }


    public String getAccountTypeValue() {
        return accountTypeValue;
    }

    public void setAccountTypeValue(String accountTypeValue) {
        this.accountTypeValue = accountTypeValue;
    }


    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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

    public String getAccountUserIdNumber() {
        return accountUserIdNumber;
    }

    public void setAccountUserIdNumber(String accountUserIdNumber) {
        this.accountUserIdNumber = accountUserIdNumber;
    }

    public Float getIdentificationSum() {
        return identificationSum;
    }

    public void setIdentificationSum(Float identificationSum) {
        this.identificationSum = identificationSum;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this object's registration time.
     */
    public Date getRegisterTimestamp() {
        return registerTimestamp;
    }

    public void setRegisterTimestamp(Date registerTimestamp) {
        this.registerTimestamp = registerTimestamp;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getBankTypeId() {
        return bankTypeId;
    }

    public void setBankTypeId(int bankTypeId) {
        this.bankTypeId = bankTypeId;
    }

    public int getAccountStatusId() {
        return accountStatusId;
    }

    public void setAccountStatusId(int accountStatusId) {
        this.accountStatusId = accountStatusId;
    }

    public String getAccountStatusValue() {
        return accountStatusValue;
    }

    public void setAccountStatusValue(String accountStatusValue) {
        this.accountStatusValue = accountStatusValue;
    }

    public int getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(int accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public String getBankTypeValue() {
        return bankTypeValue;
    }

    public void setBankTypeValue(String bankTypeValue) {
        this.bankTypeValue = bankTypeValue;
    }
}
