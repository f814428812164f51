/*
 * Carries a merchant user's account and profile: identity and credentials, a permission type and a
 * separate merchant status each as a numeric id with a display string, an int balance, map
 * coordinates and address, a nullable Integer limits value, registration time, a description and
 * display and printing details. It is a mutable serializable bean filled either by setters after
 * the empty constructor or all at once by the eighteen-argument constructor, whose argument order
 * follows the field order. Getters return what was stored, with no checks or conversion.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

public class MerchantUserTaskDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userId; // 用户id
    private int limitsTypeId; // 权限ID
    private String limitsTypeValue;
    /**
     * A plain status int kept apart from merchantUserStatusId below; nothing here links the two,
     * so each must be set on its own.
     */
    private int status; // 状态
    private int merchantUserStatusId;// 商户状态ID
    private String merchantUserStatusValue;//商户状态名称
    private String userName; // 用户名
    private String password; // 密码
    private int balance; // 余额
    private double longitude; // 经度
    private double latitude; // 纬度
    private String address; // 地址
    /**
     * Boxed Integer, unlike the other numeric fields, so it can hold null; an empty-constructed
     * object leaves it null while the int fields read 0.
     */
    private Integer limits; // 权限
    private Date registerTimestamp; // 注册时间
    private String description; // 描述
    private int amapId;
    private String logoUrl; // 商家logo
    private String printerId; // 打印机ID

    /**
     * Leaves the Strings, the Date and limits null and the int and double fields at zero.
     */
    public MerchantUserTaskDto() {
    }

    /**
     * Parameters follow field declaration order one to one; longitude comes before latitude, and
     * since both are double a swapped pair compiles without warning.
     */
    public MerchantUserTaskDto(String userId, int limitsTypeId, String limitsTypeValue, int status,
                               int merchantUserStatusId, String merchantUserStatusValue,
                               String userName, String password, int balance, double longitude, double latitude,
                               String address, Integer limits, Date registerTimestamp, String description,
                               int amapId, String logoUrl, String printerId) {
        this.userId = userId;
        this.limitsTypeId = limitsTypeId;
        this.limitsTypeValue = limitsTypeValue;
        this.status = status;
        this.merchantUserStatusId = merchantUserStatusId;
        this.merchantUserStatusValue = merchantUserStatusValue;
        this.userName = userName;
        this.password = password;
        this.balance = balance;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.limits = limits;
        this.registerTimestamp = registerTimestamp;
        this.description = description;
        this.amapId = amapId;
        this.logoUrl = logoUrl;
        this.printerId = printerId;
    }

    public int getMerchantUserStatusId() {
        return merchantUserStatusId;
    }

    public void setMerchantUserStatusId(int merchantUserStatusId) {
        this.merchantUserStatusId = merchantUserStatusId;
    }

    public String getMerchantUserStatusValue() {
        return merchantUserStatusValue;
    }

    public void setMerchantUserStatusValue(String merchantUserStatusValue) {
        this.merchantUserStatusValue = merchantUserStatusValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLimitsTypeId() {
        return limitsTypeId;
    }

    public void setLimitsTypeId(int limitsTypeId) {
        this.limitsTypeId = limitsTypeId;
    }

    public String getLimitsTypeValue() {
        return limitsTypeValue;
    }

    public void setLimitsTypeValue(String limitsTypeValue) {
        this.limitsTypeValue = limitsTypeValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * in that case.
     */
    public Integer getLimits() {
        return limits;
    }

    public void setLimits(Integer limits) {
        this.limits = limits;
    }

    /**
     * Returns the stored Date object itself, so changes made to it alter this object's
     * registration time.
     */
    public Date getRegisterTimestamp() {
        return registerTimestamp;
    }

    public void setRegisterTimestamp(Date registerTimestamp) {
        this.registerTimestamp = registerTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAmapId() {
        return amapId;
    }

    public void setAmapId(int amapId) {
        this.amapId = amapId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    /**
     * Static, so it reads the class-wide serialization constant of 1 and can be called without an
     * instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
