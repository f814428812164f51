/*
 * Serializable bean for a merchant coupon. It holds an id, the issuing MerchantUser, title,
 * description, coupon type and status, an int validDate, the ParkingTicket it carries and the
 * CouponOrder records placed for it. It is passed between screens as a Serializable extra, as
 * CouponDetailClickListener does.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Java serialization writes every non-transient field. MerchantUser, DimCouponType,
 * DimTicketStatus, ParkingTicket and any CouponOrder reached from here must also be Serializable,
 * or writing a coupon into a Bundle fails.
 */
public class Coupon implements Serializable {
    private String couponId;
    private MerchantUser merchantUser;
    private String title;
    private String description;
    private DimCouponType dimCouponType;
    private DimTicketStatus dimTicketStatus;
    /**
     * validDate is an int, unlike the Date timestamps kept on CouponOrder.
     */
    private int validDate;
    private ParkingTicket parkingTicket;
    /**
     * Starts as an empty set. The six-argument constructor keeps it; the nine-argument one
     * replaces it with whatever set is passed, including null.
     */
    private Set<CouponOrder> couponOrders = new HashSet<CouponOrder>(0);

    public Coupon() {
    }

    /**
     * Leaves description and parkingTicket null and couponOrders empty.
     */
    public Coupon(String couponId, MerchantUser merchantUser, String title,
                  DimCouponType dimCouponType, DimTicketStatus dimTicketStatus,
                  int validDate) {
        this.couponId = couponId;
        this.merchantUser = merchantUser;
        this.title = title;
        this.dimCouponType = dimCouponType;
        this.dimTicketStatus = dimTicketStatus;
        this.validDate = validDate;
    }

    /**
     * Fills every field. Parameter order does not follow field order: couponOrders comes first,
     * and couponId comes after parkingTicket.
     */
    public Coupon(Set<CouponOrder> couponOrders,
                  MerchantUser merchantUser, DimCouponType dimCouponType,
                  DimTicketStatus dimTicketStatus, ParkingTicket parkingTicket,
                  String couponId, String title, String description, int validDate) {
        this.couponOrders = couponOrders;
        this.couponId = couponId;
        this.merchantUser = merchantUser;
        this.title = title;
        this.description = description;
        this.dimCouponType = dimCouponType;
        this.dimTicketStatus = dimTicketStatus;
        this.validDate = validDate;
        this.parkingTicket = parkingTicket;
    }

    public String getCouponId() {
        return couponId;
    }

    public Set<CouponOrder> getCouponOrders() {
        return couponOrders;
    }

    public String getDescription() {
        return description;
    }

    public DimCouponType getDimCouponType() {
        return dimCouponType;
    }

    public DimTicketStatus getDimTicketStatus() {
        return dimTicketStatus;
    }

    public MerchantUser getMerchantUser() {
        return merchantUser;
    }

    /**
     * Null when the coupon was built by the no-argument or six-argument constructor and
     * setParkingTicket was never called.
     */
    public ParkingTicket getParkingTicket() {
        return parkingTicket;
    }

    public String getTitle() {
        return title;
    }

    public int getValidDate() {
        return validDate;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponOrders(Set<CouponOrder> couponOrders) {
        this.couponOrders = couponOrders;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDimCouponType(DimCouponType dimCouponType) {
        this.dimCouponType = dimCouponType;
    }

    public void setDimTicketStatus(DimTicketStatus dimTicketStatus) {
        this.dimTicketStatus = dimTicketStatus;
    }

    public void setMerchantUser(MerchantUser merchantUser) {
        this.merchantUser = merchantUser;
    }

    public void setParkingTicket(ParkingTicket parkingTicket) {
        this.parkingTicket = parkingTicket;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidDate(int validDate) {
        this.validDate = validDate;
    }
}
