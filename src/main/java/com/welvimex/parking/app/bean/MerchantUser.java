/*
 * Holds a merchant account as a serializable bean: login name and password, status and limits
 * type, an int balance, map coordinates and address, registration time, and optional limits, logo
 * and description. Five sets link the merchant to its coupons, balance logs, charges, subsidies
 * and parking tickets. These sets start empty, and their getters hand out the live sets. The
 * shorter full constructor fills only the core account fields, while the longer one also replaces
 * every set and the optional fields.
 */
package com.welvimex.parking.app.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class MerchantUser implements Serializable {
	
	/**
	 * Each set starts as an empty HashSet of capacity 0, so a new merchant has non-null, empty
	 * collections. The full constructor and the setters swap in the caller's set object itself,
	 * null included.
	 */
	private Set<Coupon> coupons = new HashSet<Coupon>(0);
	private Set<MerchantBalanceLog> merchantBalanceLogs = new HashSet<MerchantBalanceLog>(0);
	private Set<MerchantCharge> merchantCharges = new HashSet<MerchantCharge>(0);
	private Set<MerchantSubsidy> merchantSubsidys = new HashSet<MerchantSubsidy>(0);
	private Set<ParkingTicket> parkingTickets = new HashSet<ParkingTicket>(0);
	private String userId;
	private int amapId;
	private String userName;
	private String password;
	private DimUserStatus dimUserStatus;
	/**
	 * An int, so an unset balance reads 0 and can't be told apart from a real zero balance.
	 */
	private int balance;
	/**
	 * Unset coordinates default to 0.0, which is a real point, so a bean from the no-arg
	 * constructor looks as if it has a location.
	 */
	private double longitude;
	private double latitude;
	private String address;
	private DimLimitsType dimLimitsType;
	private Date registerTimestamp;

	/**
	 * Integer rather than int, so null means no limits value was given; the shorter constructor
	 * never sets it. Unboxing a null from getLimits into an int throws NullPointerException.
	 */
	private Integer limits;
	private String logoUrl;
	private String description;
	
	public MerchantUser() {
	}	
	
	/**
	 * Leaves limits, logoUrl and description null and keeps the five sets empty.
	 */
	public MerchantUser (String userId, int amapId, String userName, String password,
			DimUserStatus dimUserStatus, int balance, double longitude, double latitude, String address,
			DimLimitsType dimLimitsType, Date registerTimestamp) {
		this.userId = userId;
		this.amapId = amapId;
		this.userName = userName;
		this.password = password;
		this.dimUserStatus = dimUserStatus;
		this.balance = balance;
		this.longitude = longitude;
		this.latitude = latitude;
		this.address = address;
		this.dimLimitsType = dimLimitsType;
		this.registerTimestamp = registerTimestamp;
	}
	
	/**
	 * Assigns the five sets as passed, without copying. Later changes the caller makes to them
	 * show up in this merchant, and changes made through this merchant show up for the caller.
	 */
	public MerchantUser(Set<Coupon> coupons, Set<MerchantBalanceLog> merchantBalanceLogs,
			Set<MerchantCharge> merchantCharges, Set<MerchantSubsidy> merchantSubsidys,
			Set<ParkingTicket> parkingTickets, DimUserStatus dimUserStatus, DimLimitsType dimLimitsType,
			String userId, int amapId, String userName, String password, int balance,
			double longitude, double latitude, String address, Integer limits, String logoUrl,
			Date registerTimestamp, String description) {
		this.coupons = coupons;
		this.merchantBalanceLogs = merchantBalanceLogs;
		this.merchantCharges = merchantCharges;
		this.merchantSubsidys = merchantSubsidys;
		this.parkingTickets = parkingTickets;
		this.userId = userId;
		this.amapId = amapId;
		this.userName = userName;
		this.password = password;
		this.dimUserStatus = dimUserStatus;
		this.balance = balance;
		this.longitude = longitude;
		this.latitude = latitude;
		this.address = address;
		this.dimLimitsType = dimLimitsType;
		this.limits = limits;
		this.logoUrl = logoUrl;
		this.registerTimestamp = registerTimestamp;
		this.description = description;
	}

	public String getAddress() {
		return this.address;
	}

	public int getAmapId() {
		return this.amapId;
	}

	public int getBalance() {
		return this.balance;
	}

	public Set<Coupon> getCoupons() {
		return this.coupons;
	}

	public String getDescription() {
		return this.description;
	}

	public DimLimitsType getDimLimitsType() {
		return this.dimLimitsType;
	}

	public DimUserStatus getDimUserStatus() {
		return this.dimUserStatus;
	}

	public double getLatitude() {
		return this.latitude;
	}

	public Integer getLimits() {
		return this.limits;
	}

	public String getLogoUrl() {
		return this.logoUrl;
	}

	public double getLongitude() {
		return this.longitude;
	}

	public Set<MerchantBalanceLog> getMerchantBalanceLogs() {
		return this.merchantBalanceLogs;
	}

	public Set<MerchantCharge> getMerchantCharges() {
		return this.merchantCharges;
	}

	public Set<MerchantSubsidy> getMerchantSubsidys() {
		return this.merchantSubsidys;
	}

	public Set<ParkingTicket> getParkingTickets() {
		return this.parkingTickets;
	}

	public String getPassword() {
		return this.password;
	}

	public Date getRegisterTimestamp() {
		return this.registerTimestamp;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAmapId(int amapId) {
		this.amapId = amapId;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public void setCoupons(Set<Coupon> coupons) {
		this.coupons = coupons;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDimLimitsType(DimLimitsType dimLimitsType) {
		this.dimLimitsType = dimLimitsType;
	}

	public void setDimUserStatus(DimUserStatus dimUserStatus) {
		this.dimUserStatus = dimUserStatus;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLimits(Integer limits) {
		this.limits = limits;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setMerchantBalanceLogs(Set<MerchantBalanceLog> merchantBalanceLogs) {
		this.merchantBalanceLogs = merchantBalanceLogs;
	}

	public void setMerchantCharges(Set<MerchantCharge> merchantCharges) {
		this.merchantCharges = merchantCharges;
	}

	public void setMerchantSubsidys(Set<MerchantSubsidy> merchantSubsidys) {
		this.merchantSubsidys = merchantSubsidys;
	}

	public void setParkingTickets(Set<ParkingTicket> parkingTickets) {
		this.parkingTickets = parkingTickets;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setRegisterTimestamp(Date registerTimestamp) {
		this.registerTimestamp = registerTimestamp;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
