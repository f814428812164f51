/*
 * Holds a user account: id, name, password, a status value, registration time, description, phone
 * number, a wechatOpenid string and an Area. It also holds nine sets of related records such as
 * cars, orders, fees, shares, share participations and events. The four-argument constructor fills
 * only userId, userName, dimUserStatus and registerTimestamp, leaving the other scalar fields null
 * and every set empty. The long constructor sets all eighteen fields and keeps the caller's set
 * references. Getters and setters read and write the fields directly, with no validation or
 * copying.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class User implements Serializable {

	/**
	 * Each of the nine sets starts as an empty HashSet with initial capacity 0. Code can therefore
	 * iterate or add without a null check, unless a setter or the long constructor has stored
	 * null.
	 */
	private Set<Car> cars = new HashSet<Car>(0);
	private Set<CouponOrder> couponOrders = new HashSet<CouponOrder>(0);
	private Set<ParkingFee> parkingFees = new HashSet<ParkingFee>(0);
	private Set<ParkingSpaceRentOrder> parkingSpaceRentOrders = new HashSet<ParkingSpaceRentOrder>(
			0);
	private Set<ParkingTicketOrder> parkingTicketOrders = new HashSet<ParkingTicketOrder>(
			0);
	private Set<Share> shares = new HashSet<Share>(0);
	/**
	 * Nothing here keeps this set in step with ShareParticipator.getUser. Adding a participator to
	 * this set does not set its user, and setUser on a participator does not add it here.
	 */
	private Set<ShareParticipator> shareParticipators = new HashSet<ShareParticipator>(
			0);
	private Set<UserEvent> userEvents = new HashSet<UserEvent>(0);
	private Set<WechatEvent> wechatEvents = new HashSet<WechatEvent>(0);
	/**
	 * Neither equals nor hashCode is overridden, so two User objects with the same userId are
	 * still distinct members of a HashSet.
	 */
	private String userId;
	private String userName;
	private DimUserStatus dimUserStatus;
	private Date registerTimestamp;
	private String password;
	private String description;
	private String phoneNumber;
	private String wechatOpenid;
	private Area area;

	public User() {
	}

	public User(String userId, String userName, DimUserStatus dimUserStatus,
			Date registerTimestamp) {
		this.userId = userId;
		this.userName = userName;
		this.dimUserStatus = dimUserStatus;
		this.registerTimestamp = registerTimestamp;
	}

	/**
	 * Parameters come in a different order from the fields: the nine sets first, then
	 * dimUserStatus and area. Then come four Strings, registerTimestamp and two more Strings, so
	 * adjacent String arguments must be matched by position.
	 */
	public User(Set<Car> cars, Set<CouponOrder> couponOrders,
			Set<ParkingFee> parkingFees,
			Set<ParkingSpaceRentOrder> parkingSpaceRentOrders,
			Set<ParkingTicketOrder> parkingTicketOrders, Set<Share> shares,
			Set<ShareParticipator> shareParticipators,
			Set<UserEvent> userEvents, Set<WechatEvent> wechatEvents,
			DimUserStatus dimUserStatus, Area area, String userId,
			String userName, String password, String description,
			Date registerTimestamp, String phoneNumber, String wechatOpenid) {
		this.cars = cars;
		this.couponOrders = couponOrders;
		this.parkingFees = parkingFees;
		this.parkingSpaceRentOrders = parkingSpaceRentOrders;
		this.parkingTicketOrders = parkingTicketOrders;
		this.shares = shares;
		this.shareParticipators = shareParticipators;
		this.userEvents = userEvents;
		this.wechatEvents = wechatEvents;
		this.userId = userId;
		this.userName = userName;
		this.password = password;
		this.dimUserStatus = dimUserStatus;
		this.description = description;
		this.registerTimestamp = registerTimestamp;
		this.phoneNumber = phoneNumber;
		this.wechatOpenid = wechatOpenid;
		this.area = area;
	}

	public Area getArea() {
		return this.area;
	}

	/**
	 * Returns the live set, so callers that add cars through it change this user directly.
	 */
	public Set<Car> getCars() {
		return this.cars;
	}

	public Set<CouponOrder> getCouponOrders() {
		return this.couponOrders;
	}

	public String getDescription() {
		return this.description;
	}

	public DimUserStatus getDimUserStatus() {
		return dimUserStatus;
	}

	public Set<ParkingFee> getParkingFees() {
		return this.parkingFees;
	}

	public Set<ParkingSpaceRentOrder> getParkingSpaceRentOrders() {
		return this.parkingSpaceRentOrders;
	}

	public Set<ParkingTicketOrder> getParkingTicketOrders() {
		return this.parkingTicketOrders;
	}

	public String getPassword() {
		return this.password;
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	/**
	 * Returns the stored Date itself, so changing it changes this user's registration time.
	 */
	public Date getRegisterTimestamp() {
		return this.registerTimestamp;
	}

	public Set<ShareParticipator> getShareParticipators() {
		return this.shareParticipators;
	}

	public Set<Share> getShares() {
		return this.shares;
	}

	public Set<UserEvent> getUserEvents() {
		return this.userEvents;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getUserName() {
		return this.userName;
	}

	public Set<WechatEvent> getWechatEvents() {
		return this.wechatEvents;
	}

	public String getWechatOpenid() {
		return wechatOpenid;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public void setCars(Set<Car> cars) {
		this.cars = cars;
	}

	public void setCouponOrders(Set<CouponOrder> couponOrders) {
		this.couponOrders = couponOrders;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDimUserStatus(DimUserStatus dimUserStatus) {
		this.dimUserStatus = dimUserStatus;
	}

	public void setParkingFees(Set<ParkingFee> parkingFees) {
		this.parkingFees = parkingFees;
	}

	public void setParkingSpaceRentOrders(
			Set<ParkingSpaceRentOrder> parkingSpaceRentOrders) {
		this.parkingSpaceRentOrders = parkingSpaceRentOrders;
	}

	public void setParkingTicketOrders(
			Set<ParkingTicketOrder> parkingTicketOrders) {
		this.parkingTicketOrders = parkingTicketOrders;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setRegisterTimestamp(Date registerTimestamp) {
		this.registerTimestamp = registerTimestamp;
	}

	public void setShareParticipators(Set<ShareParticipator> shareParticipators) {
		this.shareParticipators = shareParticipators;
	}

	public void setShares(Set<Share> shares) {
		this.shares = shares;
	}

	public void setUserEvents(Set<UserEvent> userEvents) {
		this.userEvents = userEvents;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWechatEvents(Set<WechatEvent> wechatEvents) {
		this.wechatEvents = wechatEvents;
	}

	public void setWechatOpenid(String wechatOpenid) {
		this.wechatOpenid = wechatOpenid;
	}
}
