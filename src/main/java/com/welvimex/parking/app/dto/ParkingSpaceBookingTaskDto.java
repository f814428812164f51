/*
 * Holds one parking space booking: the car and user it belongs to, the total and real fee, the
 * payment record and its type, the shared space it targets, its status, and when it was created
 * and when arrival is expected. It is a serializable bean that stores and returns every value
 * unchanged and does no fee or status calculation. Status and payment type each come as an id plus
 * a text value, which callers keep in step.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * No explicit serialVersionUID is declared, so the runtime derives one from the class shape. Any
 * field change alters it, and instances written before the change no longer deserialize.
 */
public class ParkingSpaceBookingTaskDto implements Serializable {

    private String bookingId;                 //订单ID

    private String carId;                     //车辆ID

    private String userId;                   //用户ID

    /**
     * Unlike the Integer fees in the fee record bean, both fees here are primitive ints, so they
     * read 0 rather than null when unset. No relation between realFee and totalFee is enforced.
     */
    private int totalFee;                  //总费用

    private int realFee;                  //已付费用

    /**
     * Nothing requires the payment id, timestamp and type to be set together; each may
     * independently be null or 0.
     */
    private String paymentId;                 //支付ID

    private Date paymentTimestamp;   //支付时间戳

    private int paymentTypeId;                //支付方式ID

    private String paymentTypeValue;          //支付方式

    /**
     * Only the share id is stored here; the share record itself is not embedded.
     */
    private String shareId;                   //车位共享ID

    private int parkingSpaceBookingStatusId;      //订单状态ID

    private String parkingSpaceBookingStatusValue;//订单状态

    /**
     * Both Dates are kept by reference, and the getters return the stored objects, so changing a
     * returned Date changes this booking. No order between creation and expected arrival is
     * enforced.
     */
    private Date createTimestamp;    //预定创建时间

    private Date expectArriveTimestamp;    //预期到达时间

    public ParkingSpaceBookingTaskDto() {}

    /**
     * This constructor is positional. bookingId, carId and userId are adjacent Strings, and
     * totalFee and realFee are adjacent ints, so swapping either group compiles and silently mixes
     * the values up.
     */
    public ParkingSpaceBookingTaskDto(String bookingId, String carId,
                                      String userId,int totalFee, int realFee,
                                      String paymentId, Date paymentTimestamp,
                                      int paymentTypeId, String paymentTypeValue,
                                      String shareId, int parkingSpaceBookingStatusId,
                                      String parkingSpaceBookingStatusValue,
                                      Date createTimestamp,Date expectArriveTimestamp) {
        this.bookingId = bookingId;
        this.carId = carId;
        this.userId = userId;
        this.totalFee = totalFee;
        this.realFee = realFee;
        this.paymentId = paymentId;
        this.paymentTimestamp = paymentTimestamp;
        this.paymentTypeId = paymentTypeId;
        this.paymentTypeValue = paymentTypeValue;
        this.shareId = shareId;
        this.parkingSpaceBookingStatusId = parkingSpaceBookingStatusId;
        this.parkingSpaceBookingStatusValue = parkingSpaceBookingStatusValue;
        this.createTimestamp = createTimestamp;
        this.expectArriveTimestamp = expectArriveTimestamp;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getRealFee() {
        return realFee;
    }

    public void setRealFee(int realFee) {
        this.realFee = realFee;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public Date getPaymentTimestamp() {
        return paymentTimestamp;
    }

    public void setPaymentTimestamp(Date paymentTimestamp) {
        this.paymentTimestamp = paymentTimestamp;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getPaymentTypeValue() {
        return paymentTypeValue;
    }

    public void setPaymentTypeValue(String paymentTypeValue) {
        this.paymentTypeValue = paymentTypeValue;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public int getParkingSpaceBookingStatusId() {
        return parkingSpaceBookingStatusId;
    }

    public void setParkingSpaceBookingStatusId(int parkingSpaceBookingStatusId) {
        this.parkingSpaceBookingStatusId = parkingSpaceBookingStatusId;
    }

    public String getParkingSpaceBookingStatusValue() {
        return parkingSpaceBookingStatusValue;
    }

    public void setParkingSpaceBookingStatusValue(String parkingSpaceBookingStatusValue) {
        this.parkingSpaceBookingStatusValue = parkingSpaceBookingStatusValue;
    }

    public Date getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public Date getExpectArriveTimestamp() {
        return expectArriveTimestamp;
    }

    public void setExpectArriveTimestamp(Date expectArriveTimestamp) {
        this.expectArriveTimestamp = expectArriveTimestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
