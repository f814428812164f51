/*
 * Serializable description of one coupon as a merchant offers it. It holds the coupon's title,
 * text and validity, its type and ticket status as id-plus-text pairs, the linked parking ticket,
 * and the merchant's name, logo, address, map position and description. The 12-argument
 * constructor fills only twelve of the eighteen fields. Logo URL, address, longitude, latitude,
 * ticket description and face value are set only through their setters, and getters return
 * whatever is stored.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

public class CouponTaskDto implements Serializable {
    /**
     * The fixed version id keeps earlier serialized forms readable when fields are added; added
     * fields come back at their defaults.
     */
    private static final long serialVersionUID = 1L;
    private String couponId;
    private String title;
    private String description;
    private int validDate;
    private String merchantUserId;
    private String merchantUserName;
    /**
     * The coupon type id and its text are stored separately, and nothing here checks that they
     * match.
     */
    private int couponTypeId;
    private String couponTypeValue;
    /**
     * The ticket status id and text follow the same rule: each setter changes only its own half.
     */
    private int ticketStatusId;
    private String ticketStatusValue;
    private String parkingTicketId;
    private String merchantUserLogoUrl;
    /**
     * This property is spelled merchantUserAddress, while CouponOrderTaskDto uses
     * merchantUserAdress, so copying between the two by property name will not match these fields.
     */
    private String merchantUserAddress;
    /**
     * Longitude and latitude are primitives that default to 0.0, which is also a real coordinate.
     * A position that was never set cannot be told apart from one at 0,0 by value alone.
     */
    private double merchantUserLongitude;
    private double merchantUserLatitude;
    private String ticketDescription;
    /**
     * Neither constructor sets this field, so it stays 0 until setFaceValue is called.
     */
    private int faceValue;
    private String merchantUserDescription;

    /**
     * Unlike field declaration order, merchantUserDescription comes last. Most parameters are
     * Strings or ints placed side by side, so a swapped pair still compiles.
     */
    public CouponTaskDto(String couponId, String title, String description, int validDate, String merchantUserId,
            String merchantUserName, int couponTypeId, String couponTypeValue, int ticketStatusId,
            String ticketStatusValue, String parkingTicketId, String merchantUserDescription) {
        super();
        this.couponId = couponId;
        this.title = title;
        this.description = description;
        this.validDate = validDate;
        this.merchantUserId = merchantUserId;
        this.merchantUserName = merchantUserName;
        this.couponTypeId = couponTypeId;
        this.couponTypeValue = couponTypeValue;
        this.ticketStatusId = ticketStatusId;
        this.ticketStatusValue = ticketStatusValue;
        this.parkingTicketId = parkingTicketId;
        this.merchantUserDescription = merchantUserDescription;
    }

    /**
     * Leaves object fields null, ints 0 and coordinates 0.0 for later filling through setters.
     */
    public CouponTaskDto() {
        super();
    }

    public String getMerchantUserName() {
        return merchantUserName;
    }

    public void setMerchantUserName(String merchantUserName) {
        this.merchantUserName = merchantUserName;
    }

    public String getCouponTypeValue() {
        return couponTypeValue;
    }

    public void setCouponTypeValue(String couponTypeValue) {
        this.couponTypeValue = couponTypeValue;
    }

    public String getTicketStatusValue() {
        return ticketStatusValue;
    }

    public void setTicketStatusValue(String ticketStatusValue) {
        this.ticketStatusValue = ticketStatusValue;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getValidDate() {
        return validDate;
    }

    public void setValidDate(int validDate) {
        this.validDate = validDate;
    }

    public String getParkingTicketId() {
        return parkingTicketId;
    }

    public void setParkingTicketId(String parkingTicketId) {
        this.parkingTicketId = parkingTicketId;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public int getCouponTypeId() {
        return couponTypeId;
    }

    public void setCouponTypeId(int couponTypeId) {
        this.couponTypeId = couponTypeId;
    }

    public int getTicketStatusId() {
        return ticketStatusId;
    }

    public void setTicketStatusId(int ticketStatusId) {
        this.ticketStatusId = ticketStatusId;
    }

    public String getMerchantUserLogoUrl() {
        return merchantUserLogoUrl;
    }

    public void setMerchantUserLogoUrl(String merchantUserLogoUrl) {
        this.merchantUserLogoUrl = merchantUserLogoUrl;
    }

    public String getMerchantUserAddress() {
        return merchantUserAddress;
    }

    public void setMerchantUserAddress(String merchantUserAddress) {
        this.merchantUserAddress = merchantUserAddress;
    }

    public double getMerchantUserLongitude() {
        return merchantUserLongitude;
    }

    public void setMerchantUserLongitude(double merchantUserLongitude) {
        this.merchantUserLongitude = merchantUserLongitude;
    }

    public double getMerchantUserLatitude() {
        return merchantUserLatitude;
    }

    public void setMerchantUserLatitude(double merchantUserLatitude) {
        this.merchantUserLatitude = merchantUserLatitude;
    }

    public String getTicketDescription() {
        return ticketDescription;
    }

    public void setTicketDescription(String ticketDescription) {
        this.ticketDescription = ticketDescription;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public String getMerchantUserDescription() {
        return merchantUserDescription;
    }

    public void setMerchantUserDescription(String merchantUserDescription) {
        this.merchantUserDescription = merchantUserDescription;
    }

}
