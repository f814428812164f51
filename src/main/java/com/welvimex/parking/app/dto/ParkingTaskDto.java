/*
 * Carries one parking lot's details as a Serializable bean: its identity, its status and payment
 * mode each kept as a numeric id next to a display string, the owning user, its map position and
 * address, balances, space count, the current price rule, its price-scale and bank-account lists,
 * a flag, and a distance. It is filled either through the all-arguments constructor or through the
 * no-argument constructor followed by setters. No method derives, validates or cross-checks a
 * value: every getter returns exactly what was last stored.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ParkingTaskDto implements Serializable {
	
	/**
	 * The int literal 1 widens to the long 1L; changing this value makes streams written under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1;
	private String parkingId;
	private int parkingTypeId;
	/**
	 * Nothing ties this text to parkingStatusId; setting one without the other leaves the pair
	 * disagreeing.
	 */
	private int parkingStatusId;
	private String parkingStatusValue;
	/**
	 * Like the status pair, the id and paymentModeValue are stored independently and never checked
	 * against each other.
	 */
	private int paymentModeId;
	private String paymentModeValue;
	private String parkingUserId;
	private String parkingUserName;
	private int amapId;
	private String parkingName;
	private double longitude;
	private double latitude;
	private String address;
	/**
	 * This field and postpaidAccountBalance are boxed Integer, so they can hold null, whereas the
	 * int balance and count fields start at 0; unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer ticketDiscount;//停车券折扣
	private Integer postpaidAccountBalance;
	
	private Date registerTimestamp;
	/**
	 * 停车场描述信息
	 */
	private String description;

	/**
	 * 停车场预支余额
	 */
	private int prepaidAccountBalance;

	/**
	 * 停车场车位数
	 */
	private int parkingSpaceCount;

	/**
	 * 停车场现在的价格规则
	 */
	private int parkingPriceScale;

	/**
	 * 停车场价格范围
	 */
	private List<ParkingPriceScaleTaskDto> parkingPriceScales;

	/**
	 * 停车场对应银行帐号
	 */
	private List<ParkingBankAccountTaskDto> parkingBankAccountList;

	/**
	 * 是否是蒙车
	 */
	private boolean isMeng;
	
	/**
	 * Held as an int that is only stored and returned here; it stays 0 unless a caller supplies
	 * it.
	 */
	private int distance;
	
	/**
	 * Leaves every int at 0, the boolean at false and every reference, including both lists, at
	 * null until the setters are called.
	 */
	public ParkingTaskDto() {
		super();
	}

	/**
	 * The argument order differs from the field order: ticketDiscount and postpaidAccountBalance
	 * follow address, and isMeng and distance come before the two lists. Many neighbouring
	 * parameters are plain ints, so a positional swap compiles silently.
	 */
	public ParkingTaskDto(String parkingId, int parkingTypeId,
			int parkingStatusId, String parkingStatusValue, int paymentModeId,
			String paymentModeValue, String parkingUserId,
			String parkingUserName, int amapId, String parkingName,
			double longitude, double latitude, String address,
            Integer ticketDiscount,
            Integer postpaidAccountBalance, Date registerTimestamp, String description,
			int prepaidAccountBalance, int parkingSpaceCount,
			int parkingPriceScale, boolean isMeng, int distance,
			List<ParkingPriceScaleTaskDto> parkingPriceScales,
			List<ParkingBankAccountTaskDto> parkingBankAccountList
			) {
		super();
		this.parkingId = parkingId;
		this.parkingTypeId = parkingTypeId;
		this.parkingStatusId = parkingStatusId;
		this.parkingStatusValue = parkingStatusValue;
		this.paymentModeId = paymentModeId;
		this.paymentModeValue = paymentModeValue;
		this.parkingUserId = parkingUserId;
		this.parkingUserName = parkingUserName;
		this.amapId = amapId;
		this.parkingName = parkingName;
		this.longitude = longitude;
		this.latitude = latitude;
		this.address = address;
		this.ticketDiscount = ticketDiscount;
		this.postpaidAccountBalance = postpaidAccountBalance;
		this.registerTimestamp = registerTimestamp;
		this.description = description;
		this.prepaidAccountBalance = prepaidAccountBalance;
		this.parkingSpaceCount = parkingSpaceCount;
		this.parkingPriceScale = parkingPriceScale;
		// The list is stored by reference, not copied, so later changes to the caller's list show
		// up in this object.
		this.parkingPriceScales = parkingPriceScales;
		this.parkingBankAccountList = parkingBankAccountList;
		this.isMeng = isMeng;
		this.distance = distance;
	}

	public String getParkingId() {
		return parkingId;
	}

	public void setParkingId(String parkingId) {
		this.parkingId = parkingId;
	}

	public int getParkingTypeId() {
		return parkingTypeId;
	}

	public void setParkingTypeId(int parkingTypeId) {
		this.parkingTypeId = parkingTypeId;
	}

	public int getParkingStatusId() {
		return parkingStatusId;
	}

	public void setParkingStatusId(int parkingStatusId) {
		this.parkingStatusId = parkingStatusId;
	}

	public String getParkingStatusValue() {
		return parkingStatusValue;
	}

	public void setParkingStatusValue(String parkingStatusValue) {
		this.parkingStatusValue = parkingStatusValue;
	}

	public int getPaymentModeId() {
		return paymentModeId;
	}

	public void setPaymentModeId(int paymentModeId) {
		this.paymentModeId = paymentModeId;
	}

	public String getPaymentModeValue() {
		return paymentModeValue;
	}

	public void setPaymentModeValue(String paymentModeValue) {
		this.paymentModeValue = paymentModeValue;
	}

	public String getParkingUserId() {
		return parkingUserId;
	}

	public void setParkingUserId(String parkingUserId) {
		this.parkingUserId = parkingUserId;
	}

	public String getParkingUserName() {
		return parkingUserName;
	}

	public void setParkingUserName(String parkingUserName) {
		this.parkingUserName = parkingUserName;
	}

	public int getAmapId() {
		return amapId;
	}

	public void setAmapId(int amapId) {
		this.amapId = amapId;
	}

	public String getParkingName() {
		return parkingName;
	}

	public void setParkingName(String parkingName) {
		this.parkingName = parkingName;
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

	public Integer getTicketDiscount() {
		return ticketDiscount;
	}

	public void setTicketDiscount(Integer ticketDiscount) {
		this.ticketDiscount = ticketDiscount;
	}

	public Integer getPostpaidAccountBalance() {
		return postpaidAccountBalance;
	}

	public void setPostpaidAccountBalance(Integer postpaidAccountBalance) {
		this.postpaidAccountBalance = postpaidAccountBalance;
	}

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

	public int getPrepaidAccountBalance() {
		return prepaidAccountBalance;
	}

	public void setPrepaidAccountBalance(int prepaidAccountBalance) {
		this.prepaidAccountBalance = prepaidAccountBalance;
	}

	public int getParkingSpaceCount() {
		return parkingSpaceCount;
	}

	public void setParkingSpaceCount(int parkingSpaceCount) {
		this.parkingSpaceCount = parkingSpaceCount;
	}

	public int getParkingPriceScale() {
		return parkingPriceScale;
	}

	public void setParkingPriceScale(int parkingPriceScale) {
		this.parkingPriceScale = parkingPriceScale;
	}

	/**
	 * Returns the stored list instance itself; adding or removing entries through it changes this
	 * DTO.
	 */
	public List<ParkingPriceScaleTaskDto> getParkingPriceScales() {
		return parkingPriceScales;
	}

	public void setParkingPriceScales(
			List<ParkingPriceScaleTaskDto> parkingPriceScales) {
		this.parkingPriceScales = parkingPriceScales;
	}

	public List<ParkingBankAccountTaskDto> getParkingBankAccountList() {
		return parkingBankAccountList;
	}

	public void setParkingBankAccountList(
			List<ParkingBankAccountTaskDto> parkingBankAccountList) {
		this.parkingBankAccountList = parkingBankAccountList;
	}

	/**
	 * With getIsMeng/setIsMeng the JavaBeans property name is "isMeng"; renaming the getter to
	 * isMeng() would change the derived property name to "meng" for any name-based mapping.
	 */
	public boolean getIsMeng() {
		return isMeng;
	}

	public void setIsMeng(boolean isMeng) {
		this.isMeng = isMeng;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
