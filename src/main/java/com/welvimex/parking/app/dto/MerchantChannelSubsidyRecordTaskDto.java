/*
 * Serializable record made when a user receives a subsidised coupon from a channel merchant. It
 * holds the record id and time, the merchant and subsidy scheme, the parking ticket order, the
 * face value, and the receiving user's id and name. Values arrive either through the nine-argument
 * constructor or setter by setter, and each getter returns the stored value unchanged. Its nine
 * fields match MerchantChannelSubsidyRecordProcessDto one for one, but data moves between the two
 * only by copying each field.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 渠道商户补贴记录--》车主获得优惠券补贴记录
 */
/*
 * Describe: 车主领取优惠券时记录
 */

public class MerchantChannelSubsidyRecordTaskDto implements Serializable {

    /**
     * Java serialization writes the class name into the stream, so this id guards only this
     * class's own stored form. A stream written from MerchantChannelSubsidyRecordProcessDto cannot
     * be read back as this type.
     */
    private static final long serialVersionUID = 1L;

    private String recordId;
    /**
     * The Date object handed in is kept as is rather than copied, so later changes the caller
     * makes to it are visible here.
     */
    private Date createTimestamp;
    private String merchantUserId;
    private String subsidySchemeId;
    private String parkingTicketOrderId;
    /**
     * An int that is 0 until set, either through the constructor or through setFaceValue.
     */
    private int faceValue;
    private String merchantUserName;
    private String userId;
    private String userName;

    public MerchantChannelSubsidyRecordTaskDto() {
        super();
    }

    /**
     * Parameter order follows the field declarations. Several Strings sit side by side, such as
     * subsidySchemeId and parkingTicketOrderId, so an argument swap still compiles.
     */
    public MerchantChannelSubsidyRecordTaskDto(String recordId, Date createTimestamp, String merchantUserId,
            String subsidySchemeId, String parkingTicketOrderId, int faceValue, String merchantUserName, String userId,
            String userName) {
        super();
        this.recordId = recordId;
        this.createTimestamp = createTimestamp;
        this.merchantUserId = merchantUserId;
        this.subsidySchemeId = subsidySchemeId;
        this.parkingTicketOrderId = parkingTicketOrderId;
        this.faceValue = faceValue;
        this.merchantUserName = merchantUserName;
        this.userId = userId;
        this.userName = userName;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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

    public String getSubsidySchemeId() {
        return subsidySchemeId;
    }

    public void setSubsidySchemeId(String subsidySchemeId) {
        this.subsidySchemeId = subsidySchemeId;
    }

    public String getParkingTicketOrderId() {
        return parkingTicketOrderId;
    }

    public void setParkingTicketOrderId(String parkingTicketOrderId) {
        this.parkingTicketOrderId = parkingTicketOrderId;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public String getMerchantUserName() {
        return merchantUserName;
    }

    public void setMerchantUserName(String merchantUserName) {
        this.merchantUserName = merchantUserName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
