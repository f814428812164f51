/*
 * Serializable record of one coupon order that joins the order with its parking ticket, ticket
 * order, coupon, holding user and issuing merchant. It carries three timestamps, two separate
 * status pairs (numeric id plus text) and a face value. Nothing here derives one field from
 * another, so whatever fills the object must set related fields consistently. Each of the 21
 * fields is set either through the 21-argument constructor or through its own setter, and its
 * getter reads it back as stored.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/*
 * Describe: 优惠卡订单实体
 */
public class CouponOrderTaskDto implements Serializable {

    /**
     * A fixed version id keeps Java serialization from rejecting streams written before a field
     * was added; the added field reads back as null or 0.
     */
    private static final long serialVersionUID = 1L;

    private String orderId;
    /**
     * The Date fields keep the very object passed to the constructor or setter, so later changes
     * the caller makes to that Date show up here. Built through the no-argument constructor, all
     * three stay null.
     */
    private Date createTimestamp;
    private Date expiryTimestamp;
    private Date useTimestamp;
    /**
     * The order status is held as a numeric id and a text value that are set independently.
     * Changing one does not update the other.
     */
    private int ticketOrderStatusId;
    private String ticketOrderStatusValue;
    private String parkingTicketId;
    private String parkingTicketOrderId;
    private String couponId;
    private String userId;
    private String userName;
    /**
     * This second status pair belongs to the parking ticket order and is separate from the
     * ticketOrderStatus pair above, so the two can hold different states.
     */
    private int parkingTicketOrderStatusId;
    private String parkingTicketOrderStatusValue;
    /**
     * Whole numbers only, and 0 until the constructor or setter supplies a value.
     */
    private int parkingTicketFaceValue;
    private String couponTitle;
    private String couponDescription;
    /**
     * Held as an int rather than a Date, so it cannot be compared directly with the three
     * timestamp fields; it defaults to 0.
     */
    private int couponValidDate;
    private String merchantUserLogoUrl;
    private String merchantUserName;
    /**
     * The getter and setter keep this exact spelling, so anything that binds by property name must
     * use merchantUserAdress.
     */
    private String merchantUserAdress;
    private String parkingTicketDescription;

    /**
     * Leaves every object field null and every int field 0, for filling through the setters.
     */
    public CouponOrderTaskDto() {
        super();
    }

    /**
     * Parameters follow field declaration order. Neighbouring parameters often share a type, for
     * example parkingTicketId and parkingTicketOrderId, or the three Dates, so swapped arguments
     * compile without complaint and simply land in the wrong fields.
     */
    public CouponOrderTaskDto(String orderId, Date createTimestamp, Date expiryTimestamp, Date useTimestamp,
            int ticketOrderStatusId, String ticketOrderStatusValue, String parkingTicketId,
            String parkingTicketOrderId, String couponId, String userId, String userName,
            int parkingTicketOrderStatusId, String parkingTicketOrderStatusValue, int parkingTicketFaceValue,
            String couponTitle, String couponDescription, int couponValidDate, String merchantUserLogoUrl,
            String merchantUserName, String merchantUserAdress, String parkingTicketDescription) {
        super();
        this.orderId = orderId;
        this.createTimestamp = createTimestamp;
        this.expiryTimestamp = expiryTimestamp;
        this.useTimestamp = useTimestamp;
        this.ticketOrderStatusId = ticketOrderStatusId;
        this.ticketOrderStatusValue = ticketOrderStatusValue;
        this.parkingTicketId = parkingTicketId;
        this.parkingTicketOrderId = parkingTicketOrderId;
        this.couponId = couponId;
        this.userId = userId;
        this.userName = userName;
        this.parkingTicketOrderStatusId = parkingTicketOrderStatusId;
        this.parkingTicketOrderStatusValue = parkingTicketOrderStatusValue;
        this.parkingTicketFaceValue = parkingTicketFaceValue;
        this.couponTitle = couponTitle;
        this.couponDescription = couponDescription;
        this.couponValidDate = couponValidDate;
        this.merchantUserLogoUrl = merchantUserLogoUrl;
        this.merchantUserName = merchantUserName;
        this.merchantUserAdress = merchantUserAdress;
        this.parkingTicketDescription = parkingTicketDescription;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Date getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public Date getExpiryTimestamp() {
        return expiryTimestamp;
    }

    public void setExpiryTimestamp(Date expiryTimestamp) {
        this.expiryTimestamp = expiryTimestamp;
    }

    public Date getUseTimestamp() {
        return useTimestamp;
    }

    public void setUseTimestamp(Date useTimestamp) {
        this.useTimestamp = useTimestamp;
    }

    public String getParkingTicketOrderId() {
        return parkingTicketOrderId;
    }

    public void setParkingTicketOrderId(String parkingTicketOrderId) {
        this.parkingTicketOrderId = parkingTicketOrderId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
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

    public int getParkingTicketFaceValue() {
        return parkingTicketFaceValue;
    }

    public void setParkingTicketFaceValue(int parkingTicketFaceValue) {
        this.parkingTicketFaceValue = parkingTicketFaceValue;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    public int getCouponValidDate() {
        return couponValidDate;
    }

    public void setCouponValidDate(int couponValidDate) {
        this.couponValidDate = couponValidDate;
    }

    public int getParkingTicketOrderStatusId() {
        return parkingTicketOrderStatusId;
    }

    public void setParkingTicketOrderStatusId(int parkingTicketOrderStatusId) {
        this.parkingTicketOrderStatusId = parkingTicketOrderStatusId;
    }

    public String getParkingTicketOrderStatusValue() {
        return parkingTicketOrderStatusValue;
    }

    public void setParkingTicketOrderStatusValue(String parkingTicketOrderStatusValue) {
        this.parkingTicketOrderStatusValue = parkingTicketOrderStatusValue;
    }

    public String getParkingTicketId() {
        return parkingTicketId;
    }

    public void setParkingTicketId(String parkingTicketId) {
        this.parkingTicketId = parkingTicketId;
    }

    public String getMerchantUserLogoUrl() {
        return merchantUserLogoUrl;
    }

    public void setMerchantUserLogoUrl(String merchantUserLogoUrl) {
        this.merchantUserLogoUrl = merchantUserLogoUrl;
    }

    public String getMerchantUserName() {
        return merchantUserName;
    }

    public void setMerchantUserName(String merchantUserName) {
        this.merchantUserName = merchantUserName;
    }

    public String getMerchantUserAdress() {
        return merchantUserAdress;
    }

    public void setMerchantUserAdress(String merchantUserAdress) {
        this.merchantUserAdress = merchantUserAdress;
    }

    public String getParkingTicketDescription() {
        return parkingTicketDescription;
    }

    public void setParkingTicketDescription(String parkingTicketDescription) {
        this.parkingTicketDescription = parkingTicketDescription;
    }
}
